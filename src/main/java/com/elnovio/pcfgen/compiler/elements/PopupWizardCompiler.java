/*
 * Compiles popup wizards through WizardCompiler, overriding both class names with the popup wizard
 * config and wizard classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PopupWizard;

public class PopupWizardCompiler extends WizardCompiler<PopupWizard> {
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.wizard.PopupWizardConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.wizard.PopupWizard";
  }
}
