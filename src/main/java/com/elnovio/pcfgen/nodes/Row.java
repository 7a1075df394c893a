/*
 * Models a table row. When implicit widgets are created, it prepends a pick-button cell, a
 * checkbox cell and a list-detail select cell. It also appends an expand/collapse link when its
 * parent is a row tree entry. Cell settings come from the nearest enclosing row iterator, and the
 * expansion link is excluded from the non-custom children.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.pcf.schema.pl.elements.CellTypeNode;
import com.elnovio.pcf.schema.pl.elements.RowIteratorNode;
import com.elnovio.pcf.schema.pl.elements.RowNode;
import com.elnovio.pcf.schema.pl.elements.WidgetAlignment;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

public class Row extends Widget {
  /**
   * Set only when the parent is a RowTreeEntry; null otherwise.
   */
  private PCFNode _expansionCell;

  public Row() {
  }

  public Row(PCFNode implicitParent) {
    super(implicitParent);
  }

  @Override
  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);
    // Each call inserts at index 0, so the cell added last ends up first. The final order is pick
    // cell, checkbox cell, list-detail select cell, then the existing children.
    addChild(0, createListDetailSelectCell(nodeMap));
    addChild(0, createCheckBoxCellConfig(nodeMap));
    addChild(0, createPickButtonCellConfig(nodeMap));
    if (getParent() instanceof RowTreeEntry) {
      _expansionCell = createExpansionConfig();
      addChild(_expansionCell);
    }
  }

  protected PCFNode createListDetailSelectCell(IPCFNodeMap nodeMap) {
    return new ListDetailSelectButtonCell(this);
  }

  protected PCFNode createCheckBoxCellConfig(IPCFNodeMap nodeMap) {
    Cell cellConfig = new Cell(this);
    cellConfig.setAlign(WidgetAlignment.center.toString());
    cellConfig.setPrintWidth("0.0");

    IteratorCheckBoxBase checkBoxConfig;
    // Smart-header rows get the header checkbox; other rows get the per-entry checkbox.
    if (isRenderAsSmartHeader()) {
      checkBoxConfig = new SmartHeaderCheckbox(this);
    } else {
      checkBoxConfig = new IteratorEntryCheckBox(this);
    }

    // The checkbox hides when read-only only if there is an enclosing iterator that asks for it;
    // otherwise it is made always editable.
    if (getRowIterator() != null && getRowIterator().isHideCheckBoxesIfReadOnly()) {
      checkBoxConfig.setHideIfReadOnly("true");
    } else {
      checkBoxConfig.setAlwaysEditable(true);
    }
    cellConfig.addChild(checkBoxConfig);
    cellConfig.setImplicitCellType(Cell.ImplicitCellType.CB);
    return cellConfig;
  }

  protected PCFNode createPickButtonCellConfig(IPCFNodeMap nodeMap) {
    Cell cellConfig = new Cell(this);
    cellConfig.setAlign(WidgetAlignment.center.toString());
    cellConfig.setPrintWidth("0.0");

    RowIterator rowIterator = getRowIterator();
    if (rowIterator != null) {
      Integer pickWidthInPixels = rowIterator.getPickWidth();
      // A missing or non-positive pickWidth leaves the width unset. For example, 24 becomes
      // "24px", recorded as coming from the iterator's pickWidth attribute.
      if (pickWidthInPixels != null && pickWidthInPixels > 0) {
        cellConfig.setAttribute(CellTypeNode.WIDTH, pickWidthInPixels + "px");
        cellConfig.setSourceAttributeName(CellTypeNode.WIDTH, RowIteratorNode.PICK_WIDTH);
      }
    }

    SelectorCellValue selectorCellValue = new SelectorCellValue(cellConfig);
    cellConfig.addChild(selectorCellValue);
    cellConfig.setImplicitCellType(Cell.ImplicitCellType.PICK);
    return cellConfig;
  }

  private PCFNode createExpansionConfig() {
    RowTreeExpansion expansionConfig = new RowTreeExpansion(this);
    expansionConfig.setId("expandCollapse");
    return expansionConfig;
  }

  public PCFNode getExpansionCell() {
    return _expansionCell;
  }

  public RowIterator getRowIterator() {
    PCFNode parent = getParent();
    // Walks up through any number of ancestors and returns null when no RowIterator encloses the
    // row.
    while (parent != null && !(parent instanceof RowIterator)) {
      parent = parent.getParent();
    }
    return (RowIterator) parent;
  }

  @Override
  public Iterable<PCFNode> getNonCustomChildren() {
    return Iterables.filter(getChildren(), new Predicate<PCFNode>() {
      public boolean apply(PCFNode input) {
        // Compares by identity, so only the expansion link created in doCreateImplicitWidgets is
        // left out.
        return input != _expansionCell;
      }
    });
  }

  public boolean isRenderAsSmartHeader() {
    return getBooleanAttribute(RowNode.RENDER_AS_SMART_HEADER);
  }
}
