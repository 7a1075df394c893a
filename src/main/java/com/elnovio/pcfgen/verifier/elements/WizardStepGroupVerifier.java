/*
 * A section verifier that checks ids against the "WizardStepGroup" suffix, which is also what
 * getIdSuffix reports.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.WizardStepGroup;

public class WizardStepGroupVerifier extends SectionVerifier<WizardStepGroup> {

  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyIdSuffix("WizardStepGroup");
  }

  @Override
  protected String getIdSuffix() {
    return "WizardStepGroup";
  }
}
