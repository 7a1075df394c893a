/*
 * The header variant of IteratorFacet. It uses IteratorHeaderRow rows, takes each cell's header
 * cell, and pads with HeaderCell.createEmpty.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

public class IteratorHeader extends IteratorFacet
{
  public IteratorHeader( PCFNode implicitParent )
  {
    super( implicitParent );
  }

  @Override
  protected Cell createEmptyCellForPadding( Cell cellConfig )
  {
    return HeaderCell.createEmpty( cellConfig );
  }

  @Override
  protected Row createRow( IPCFNodeMap nodeMap )
  {
    return new IteratorHeaderRow( this );
  }

  @Override
  protected Cell getCellConfig( Cell cellConfig )
  {
    return cellConfig.getHeaderCell();
  }
}
