/*
 * Runs the section checks and, for top-level input sets only, the id-suffix check with "InputSet";
 * nested ones skip it.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.TileInputSet;

public class TileInputSetVerifier extends SectionVerifier<TileInputSet>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();
    if( _element.isTopLevel() )
    {
      verifyIdSuffix( "InputSet" );
    }
  }

  @Override
  protected String getIdSuffix()
  {
    return "InputSet";
  }
}
