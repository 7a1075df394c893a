/*
 * Compiles a wizard location on top of the location fields. It adds after-finish, finish
 * confirmation, subtitle, menu-link inheritance, draft-on-enter, and whether buttons stay visible.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.WizardNode;
import com.elnovio.pcfgen.nodes.Wizard;

public class WizardCompiler<T extends Wizard> extends LocationCompiler<T> {

	@Override
	protected String getConfigClass() {
		return "com.elnovio.pl.web.navigation.wizard.WizardConfig";
    }

	@Override
	protected String getElementClass() {
		return "com.elnovio.pl.web.navigation.wizard.Wizard";
    }

	@Override
	protected void addFields() {
		super.addFields();

		compile(WizardNode.AFTER_FINISH);
		compile(Wizard.BUTTONS_ALWAYS_VISIBLE);
		compile(WizardNode.FINISH_CONFIRMATION);
		compile(WizardNode.INHERIT_MENU_LINKS);
		compile(WizardNode.IS_DRAFT_ON_ENTER);
		compile(WizardNode.SUBTITLE);
	}
}
