/*
 * Compiles a wizard menu-links widget: after the menu-links fields, the single menu-link child is
 * compiled into "_menuLinkConfig".
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.WizardMenuLinks;

public class WizardMenuLinksCompiler extends MenuLinksCompiler<WizardMenuLinks> {

	@Override
	protected String getConfigClass() {
		return "com.elnovio.pl.web.navigation.wizard.WizardMenuLinksWidgetConfig";
    }

	@Override
	protected String getElementClass() {
		return "com.elnovio.pl.web.navigation.wizard.WizardMenuLinksWidget";
    }

	@Override
	protected void addFields() {
		super.addFields();

		compileElement(_source.getMenuLink(), "_menuLinkConfig");
		// The independent field is set only to "true" and only when the source is independent;
		// otherwise it is left unset.
		if (_source.isIndependent()) {
			_configNode.setFieldValue("_independent", "true");
		}
	}
}
