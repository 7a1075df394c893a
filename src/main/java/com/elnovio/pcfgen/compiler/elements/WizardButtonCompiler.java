/*
 * Compiles a wizard button by reusing every toolbar-button field. It adds the button's type
 * attribute and points to the wizard button config and element classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.WizardButton;

public class WizardButtonCompiler extends ToolbarButtonCompiler<WizardButton> {
	@Override
	protected String getConfigClass() {
		return "com.elnovio.pl.web.navigation.wizard.WizardButtonWidgetConfig";
	}

	@Override
	protected String getElementClass() {
		return "com.elnovio.pl.web.navigation.wizard.WizardButtonWidget";
	}

	@Override
	protected void addFields() {
		super.addFields();

		compile(WizardButton.TYPE);
	}
}
