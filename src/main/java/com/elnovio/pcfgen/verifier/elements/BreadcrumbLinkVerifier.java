package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.BreadcrumbLink;

/**
 * Runs the same checks as links, except the display info check.
 */
public class BreadcrumbLinkVerifier extends LinkVerifier<BreadcrumbLink> {

  @Override
  protected void verifyDisplayInfoConfigured() {
    //breadcrumb links skip the display info check
  }

}
