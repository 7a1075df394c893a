package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.ToolbarButtonSet;

/**
 * Verifies a ToolbarButtonSet using the section verification.
 */
public class ToolbarButtonSetVerifier extends SectionVerifier<ToolbarButtonSet> {

  @Override
  protected void verifySelf() {
    super.verifySelf();

    verifyIdSuffix("ToolbarButtonSet"); // just a feature to help enforce naming
  }

  /**
   * This must match the suffix passed to verifyIdSuffix in verifySelf.
   */
  @Override
  protected String getIdSuffix() {
    return "ToolbarButtonSet";
  }
}
