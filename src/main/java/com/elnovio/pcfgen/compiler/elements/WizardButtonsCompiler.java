/*
 * Compiles a wizard-buttons reference widget. Cancel and finish shortcuts go to the fields
 * "cancelShortcut" and "finishShortcut", without the leading underscore other fields use, while
 * default button and pick value use the default mapping.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.WizardButtonsNode;
import com.elnovio.pcfgen.nodes.WizardButtons;

public class WizardButtonsCompiler<T extends WizardButtons> extends WidgetCompiler<T> {

	@Override
	protected String getConfigClass() {
		return "com.elnovio.pl.web.navigation.wizard.WizardButtonsRefWidgetConfig";
	}

	@Override
	protected String getElementClass() {
		return "com.elnovio.pl.web.navigation.wizard.WizardButtonsRefWidget";
	}

	@Override
	protected void addFields() {
		super.addFields();
		
		compile(WizardButtonsNode.CANCEL_SHORTCUT, "cancelShortcut");
		compile(WizardButtonsNode.DEFAULT_BUTTON);
		compile(WizardButtonsNode.FINISH_SHORTCUT, "finishShortcut");
		compile(WizardButtonsNode.PICK_VALUE);
	}
}
