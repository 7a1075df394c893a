/*
 * A section verifier that checks ids against the "WizardStepSet" suffix, which is also what
 * getIdSuffix reports.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.WizardStepSet;

public class WizardStepSetVerifier extends SectionVerifier<WizardStepSet> {

  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyIdSuffix("WizardStepSet");
  }

  @Override
  protected String getIdSuffix() {
    return "WizardStepSet";
  }
}
