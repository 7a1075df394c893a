/*
 * A popup verifier whose suffix check requires ids ending in "Worksheet".
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.Worksheet;

public class WorksheetVerifier extends PopupVerifier<Worksheet> {
  @Override
  protected void verifySuffix() {
    verifyIdSuffix("Worksheet");
  }

  @Override
  protected String getIdSuffix() {
    return "Worksheet";
  }
}
