package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.NewClaimWizard;

/**
 * Only the element class is overridden; the config class comes from WizardCompiler unchanged.
 */
public class NewClaimWizardCompiler extends WizardCompiler<NewClaimWizard> {
  @Override
  protected String getElementClass() {
    return "com.elnovio.cc.web.newclaim.NewClaimWizard";
  }
}
