/*
 * Compiles a wizard menu link with the menu-item fields unchanged, supplying only the
 * wizard-specific config and element classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.WizardMenuLink;

public class WizardMenuLinkCompiler extends MenuItemCompiler<WizardMenuLink> {

	@Override
	protected String getConfigClass() {
		return "com.elnovio.pl.web.navigation.wizard.WizardMenuLinkWidgetConfig";
    }

	@Override
	protected String getElementClass() {
		return "com.elnovio.pl.web.navigation.wizard.WizardMenuLinkWidget";
    }
}
