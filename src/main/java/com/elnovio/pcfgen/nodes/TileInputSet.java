/*
 * Section for tile input sets, with plain and implicit-parent constructors.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class TileInputSet extends Section
{
  public TileInputSet()
  {
  }

  public TileInputSet( PCFNode implicitParent )
  {
    super( implicitParent );
  }
}
