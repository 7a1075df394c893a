/*
 * Reuses the wizard checks and returns "PopupWizard" from both id-suffix hooks.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.PopupWizard;

public class PopupWizardVerifier extends WizardVerifier<PopupWizard>
{
  @Override
  protected String getIdSuffix()
  {
    return "PopupWizard";
  }

  @Override
  protected String getIdSuffixElementType()
  {
    return "PopupWizard";
  }
}
