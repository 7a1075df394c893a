/*
 * Cell for a table footer. It produces a non-editable FooterCellValue as its value widget and
 * turns the header and footer creation hooks into no-ops, so a footer cell spawns no further
 * header or footer cells.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

public class FooterCell extends Cell {
  public FooterCell(PCFNode implicitParent) {
    super(implicitParent);
  }

  /**
   * Builds a footer cell that already holds an EmptyFooterCellValue child.
   */
  public static FooterCell createEmpty(PCFNode implicitParent) {
    FooterCell footerCell = new FooterCell(implicitParent);
    footerCell.addChild(new EmptyFooterCellValue());
    return footerCell;
  }

  @Override
  protected void makeHeaderCell(IPCFNodeMap nodeMap) {
    // intentionally empty
  }

  @Override
  protected void makeFooterCell(IPCFNodeMap nodeMap) {
    // intentionally empty
  }

  @Override
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    return new FooterCellValue(this);
  }
}
