package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.PrintOut;

public class PrintOutVerifier extends PageVerifier<PrintOut>
{
  /**
   * All other page checks still apply. Only the parent-location rule is dropped.
   */
  @Override
  protected void verifyParentLocation()
  {
    // A PrintOut does not require a parent location.
  }
}
