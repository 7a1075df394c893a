/*
 * Applies every row iterator check to a row tree, then requires each cell in the tree's rows to be
 * of an allowed kind and rejects paging entirely, not only when nested. The value type check is
 * switched off, and every finding goes to _results.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.collect.ImmutableList;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.BooleanRadioCell;
import com.elnovio.pcfgen.nodes.Cell;
import com.elnovio.pcfgen.nodes.DateCell;
import com.elnovio.pcfgen.nodes.IteratorEntry;
import com.elnovio.pcfgen.nodes.LinkCell;
import com.elnovio.pcfgen.nodes.Row;
import com.elnovio.pcfgen.nodes.RowTree;
import com.elnovio.pcfgen.nodes.TextCell;
import com.elnovio.pcfgen.nodes.TypeKeyCell;

/**
 * Verification specific to the Row Tree.
 */
public class RowTreeVerifier extends RowIteratorVerifier<RowTree> {

  @Override
  protected void verifySelf() {
    // Because of the inherited checks, a nested paging row tree gets both the nested paging error
    // and the row tree paging error.
    super.verifySelf();
    verifyAllowedCellTypes();
    verifyNoPaging();
  }

  private void verifyAllowedCellTypes() {
    // Only rows that are children of the IteratorEntry are scanned, and for each row only its Cell
    // children.
    for (Row row : getRows()) {
      for (PCFNode cell : row.getChildrenOfType(Cell.class)) {
        // The error is attached to the cell itself and names its XML element.
        if (!isAllowedCellType(cell)) {
          _results.addError(cell, "Java.Web.PCFVerification.RowTreeWidget.InvalidCellType", cell.getXmlElementName());
        }
      }
    }
  }

  private Iterable<Row> getRows() {
    IteratorEntry entry = _element.getChild(IteratorEntry.class);
    // A tree without an IteratorEntry yields no rows, so it gets no cell type errors.
    return entry != null ? entry.getChildrenOfType(Row.class) : ImmutableList.of();
  }

  private boolean isAllowedCellType(PCFNode cell) {
    // Nodes not built from XML always pass. A plain Cell passes only when its class is exactly
    // Cell, while the five listed subclasses pass through instanceof.
    return !cell.isCreatedFromXml()
        || cell.getClass().equals(Cell.class)
        || cell instanceof TextCell
        || cell instanceof DateCell
        || cell instanceof LinkCell
        || cell instanceof TypeKeyCell
        || cell instanceof BooleanRadioCell;
  }

  private void verifyNoPaging() {
    if (_element.isPaging()) {
      _results.addError(_element, "Java.Web.PCFVerification.RowTreeWidget.NoPageSizeSupport");
    }
  }

  @Override
  protected void verifyValueType() {
    // Row trees don't have a valueType
  }

}
