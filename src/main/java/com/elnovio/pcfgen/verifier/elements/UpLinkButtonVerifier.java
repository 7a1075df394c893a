package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.UpLinkButton;

/**
 * Verification of an UpLinkButton
 */
public class UpLinkButtonVerifier extends LinkVerifier<UpLinkButton> {

  /**
   * The empty body drops the inherited display-info check for up-link buttons.
   */
  @Override
  protected void verifyDisplayInfoConfigured() {
    // purposeful no-op
  }
}
