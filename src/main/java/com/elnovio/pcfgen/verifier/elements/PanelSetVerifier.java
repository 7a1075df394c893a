/*
 * Runs the inherited panel-definition checks, then verifies that the id carries the "PanelSet"
 * suffix, which is also what getIdSuffix returns.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.PanelSet;

public class PanelSetVerifier extends AbstractPanelDefVerifier<PanelSet>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();
    verifyIdSuffix( "PanelSet" );
  }

  @Override
  protected String getIdSuffix()
  {
    return "PanelSet";
  }
}
