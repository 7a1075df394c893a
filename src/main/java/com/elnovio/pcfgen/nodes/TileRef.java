/*
 * Reference whose target section type is AbstractTile.
 */
package com.elnovio.pcfgen.nodes;

public class TileRef extends AbstractRef
{
  @Override
  public Class<? extends Section> getReferenceType()
  {
    return AbstractTile.class;
  }
}
