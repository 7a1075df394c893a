/*
 * A footer row whose implicit list-detail select, pick-button and checkbox cells are all empty
 * footer cells.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

public class IteratorFooterRow extends Row
{
  public IteratorFooterRow( PCFNode implicitParent )
  {
    super( implicitParent );
  }

  @Override
  protected PCFNode createListDetailSelectCell( IPCFNodeMap nodeMap )
  {
    return createEmptyFooterCell( Cell.ImplicitCellType.LDV );
  }

  @Override
  protected PCFNode createPickButtonCellConfig( IPCFNodeMap nodeMap )
  {
    return createEmptyFooterCell( Cell.ImplicitCellType.PICK );
  }

  @Override
  protected PCFNode createCheckBoxCellConfig( IPCFNodeMap nodeMap )
  {
    return createEmptyFooterCell( Cell.ImplicitCellType.CB );
  }

  /**
   * Tags each empty cell with its implicit type (LDV, PICK or CB), so the three placeholder kinds
   * stay distinct.
   */
  private PCFNode createEmptyFooterCell( Cell.ImplicitCellType implicitCellType )
  {
    FooterCell footerCell = FooterCell.createEmpty( this );
    footerCell.setImplicitCellType( implicitCellType );
    return footerCell;
  }
}
