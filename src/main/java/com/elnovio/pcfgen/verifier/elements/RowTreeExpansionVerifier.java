package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.RowTreeExpansion;

/**
 * Verification specific to the Row Tree Expansions.
 */
public class RowTreeExpansionVerifier extends LinkVerifier<RowTreeExpansion> {

  /**
   * Left empty so that LinkVerifier's display-info check is never run for this element.
   */
  @Override
  protected void verifyDisplayInfoConfigured() {
    // row tree expansions don't need display info
  }

}
