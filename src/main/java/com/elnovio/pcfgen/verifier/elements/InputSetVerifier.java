/*
 * Applies the section checks and, only for a top-level input set, requires the id to end with
 * InputSet. Nested sets skip the suffix check.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.InputSet;

public class InputSetVerifier extends SectionVerifier<InputSet> {

  @Override
  protected void verifySelf() {
    super.verifySelf();
    if (_element.isTopLevel()) {
      verifyIdSuffix("InputSet");
    }
  }

  @Override
  protected String getIdSuffix() {
    return "InputSet";
  }
}
