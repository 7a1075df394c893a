/*
 * Runs the widget checks, then checks the location types named by the pick-value attribute through
 * the shared helper.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcf.schema.pl.elements.WizardButtonsNode;
import com.elnovio.pcfgen.nodes.WizardButtons;
import com.elnovio.pcfgen.verifier.VerifierHelpers;

public class WizardButtonsVerifier extends WidgetVerifier<WizardButtons> {

  @Override
  protected void verifySelf() {
    super.verifySelf();
    VerifierHelpers.verifyPickLocationTypes(_element, WizardButtonsNode.PICK_VALUE, _context, _results);
  }

}
