/*
 * Compiles a wizard skip button from the toolbar-button fields. It adds the destination, the
 * parent step id and the element-visible attribute, with wizard-specific config and element
 * classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.SkipButtonNode;
import com.elnovio.pcfgen.nodes.WizardSkipButton;

public class WizardSkipButtonCompiler extends ToolbarButtonCompiler<WizardSkipButton> {

	@Override
	protected String getConfigClass() {
		return "com.elnovio.pl.web.navigation.wizard.WizardSkipButtonWidgetConfig";
	}

	@Override
	protected String getElementClass() {
		return "com.elnovio.pl.web.navigation.wizard.WizardSkipButtonWidget";
	}

	@Override
	protected void addFields() {
		super.addFields();

		compile(SkipButtonNode.DESTINATION);
		compile(WizardSkipButton.PARENT_STEP_ID);
		compile(WizardSkipButton.ELEMENT_VISIBLE);
	}
}
