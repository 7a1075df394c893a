/*
 * Verifies a job wizard by running the inherited wizard checks and then verifyJobType.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.JobWizard;

public class JobWizardVerifier extends WizardVerifier<JobWizard> {

  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyJobType();
  }

  private void verifyJobType() {
    return;
  }
}
