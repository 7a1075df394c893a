/*
 * Builds the header-row versions of an iterator's implicit cells: the list-detail select cell, the
 * check-box cell and the pick-button cell. Each one is a HeaderCell owned by this row, tagged with
 * its implicit cell type and given one child. Each cell then creates its own implicit widgets
 * before it is returned. The select and pick cells hold only an empty header value.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.WidgetAlignment;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

public class IteratorHeaderRow extends Row {
  public IteratorHeaderRow(PCFNode implicitParent) {
    super(implicitParent);
  }

  @Override
  protected PCFNode createListDetailSelectCell(IPCFNodeMap nodeMap) {
    HeaderCell childCell = new HeaderCell(this);
    childCell.setImplicitCellType(Cell.ImplicitCellType.LDV);
    childCell.addChild(new EmptyHeaderCellValue());
    childCell.createImplicitWidgets(nodeMap);
    return childCell;
  }

  @Override
  protected PCFNode createCheckBoxCellConfig(IPCFNodeMap nodeMap) {
    IteratorHeaderCheckBox checkBox = new IteratorHeaderCheckBox(this);
    checkBox.setVisible("true");
    // The two settings exclude each other: the header check box is either hidden when read only or
    // forced editable, never both.
    if (getRowIterator().isHideCheckBoxesIfReadOnly()) {
      checkBox.setHideIfReadOnly("true");
    } else {
      checkBox.setAlwaysEditable(true);
    }
    HeaderCell cell = new HeaderCell(this);
    cell.setAlign(WidgetAlignment.center.toString());
    // The fixed id "_Checkbox" is marked implicit, so each header row gets one centered check-box
    // cell under that id.
    cell.setId("_Checkbox");
    cell.markImplicitId();
    cell.setImplicitCellType(Cell.ImplicitCellType.CB);
    cell.addChild(checkBox);
    cell.createImplicitWidgets(nodeMap);
    return cell;
  }

  @Override
  protected PCFNode createPickButtonCellConfig(IPCFNodeMap nodeMap) {
    HeaderCell childCell = new HeaderCell(this);
    childCell.setImplicitCellType(Cell.ImplicitCellType.PICK);
    childCell.addChild(new EmptyHeaderCellValue());
    childCell.createImplicitWidgets(nodeMap);
    return childCell;
  }
}
