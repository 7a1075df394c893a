/*
 * Reference whose target section type is TileInputSet.
 */
package com.elnovio.pcfgen.nodes;

public class TileInputSetRef extends AbstractRef
{
  @Override
  public Class<? extends Section> getReferenceType()
  {
    return TileInputSet.class;
  }
}
