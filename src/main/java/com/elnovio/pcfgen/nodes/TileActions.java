/*
 * Section for tile actions, with plain and implicit-parent constructors.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class TileActions extends Section
{
  public TileActions()
  {
  }

  public TileActions( PCFNode implicitParent )
  {
    super( implicitParent );
  }
}
