/*
 * The footer variant of IteratorFacet. It uses IteratorFooterRow rows, takes each cell's footer
 * cell, and pads with FooterCell.createEmpty.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

public class IteratorFooter extends IteratorFacet
{
  public IteratorFooter( PCFNode implicitParent )
  {
    super( implicitParent );
  }

  @Override
  protected Row createRow( IPCFNodeMap nodeMap )
  {
    return new IteratorFooterRow( this );
  }

  @Override
  protected Cell getCellConfig( Cell cellConfig )
  {
    return cellConfig.getFooterCell();
  }

  /**
   * Only delegates to super.
   */
  @Override
  public void doCreateImplicitWidgets( IPCFNodeMap nodeMap )
  {
    super.doCreateImplicitWidgets( nodeMap );
  }

  @Override
  protected Cell createEmptyCellForPadding( Cell cellConfig )
  {
    return FooterCell.createEmpty( cellConfig );
  }
}
