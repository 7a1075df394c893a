/*
 * Compiles policy refresh wizards. Only the element class is overridden, so the config class comes
 * from WizardCompiler.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PolicyRefreshWizard;

public class PolicyRefreshWizardCompiler extends WizardCompiler<PolicyRefreshWizard> {
  protected String getElementClass() {
    return "com.elnovio.cc.web.policy.refresh.PolicyRefreshWizard";
  }
}
