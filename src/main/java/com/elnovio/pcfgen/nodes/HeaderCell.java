/*
 * A header cell built from a parent node that it also records as its explicit original node; its
 * value widget is an EmptyHeaderCellValue, and its header and footer cell creation steps do
 * nothing.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Strings;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

public class HeaderCell extends Cell {
  public HeaderCell(PCFNode implicitParent) {
    super(implicitParent);
    setExplicitOriginalNode(implicitParent);
  }

  public static HeaderCell createEmpty(PCFNode implicitParent) {
    HeaderCell headerCell = new HeaderCell(implicitParent);

    // The id is the parent's source id plus the header suffix, set only when the parent's id is
    // non-null and non-empty.
    if (!Strings.isNullOrEmpty(implicitParent.getId())) {
      headerCell.setId(implicitParent.getPcfSourceId() + Cell.HEADER_CELL_SUFFIX);
    }

    return headerCell;
  }

  @Override
  protected void makeHeaderCell(IPCFNodeMap nodeMap) {
  }

  @Override
  protected void makeFooterCell(IPCFNodeMap nodeMap) {
  }

  @Override
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    return new EmptyHeaderCellValue();
  }
}
