package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.TreeExpandButton;

/**
 * super.verifySelf is not called, so the inherited iterator-button checks do not run for this
 * button.
 */
public class TreeExpandButtonVerifier extends IteratorButtonVerifier<TreeExpandButton> {

  /**
   * Intentionally performs no verification, so the Expand button can be placed anywhere.
   */
  @Override
  protected void verifySelf() {
  }
}
