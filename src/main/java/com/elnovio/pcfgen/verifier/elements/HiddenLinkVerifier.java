package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.HiddenLink;

/**
 * This is a link verifier that skips the display-info check.
 */
public class HiddenLinkVerifier extends LinkVerifier<HiddenLink> {

  @Override
  protected void verifyDisplayInfoConfigured() {
    // Override this verification step since its not applicable to HiddenLink objects
  }
}
