/*
 * Checks a ToolbarFilterOption using only the inherited node checks; the override adds nothing.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.ToolbarFilterOption;

public class ToolbarFilterOptionVerifier extends PCFNodeVerifier<ToolbarFilterOption> {

  @Override
  protected void verifySelf() {
    super.verifySelf();
  }
}
