/*
 * Reference to a ModalCell that owns one implicit Cell child, created lazily. During implicit
 * widget creation, every XML attribute of the reference is mirrored onto that cell. When the cell
 * has a checkbox and the reference sits under an Iterator ancestor, the cell's checkbox config is
 * built and kept here. The cell is filtered out of getNonCustomChildren, so callers of that method
 * see only the other children.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFindUtil;

import javax.annotation.Nullable;

public class ModalCellRef extends AbstractRef {
  /**
   * Created and added as a child on the first getCellWidgetConfig call. getCell returns null until
   * then.
   */
  private Cell _cell;
  private IteratorEntryCheckBox _checkboxConfig;

  public Class<? extends Section> getReferenceType() {
    return ModalCell.class;
  }

  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);
    Cell cellWidgetConfig = getCellWidgetConfig();
    for (String attributeName : getXmlNode().getAttributeNames()) {
      cellWidgetConfig.getXmlNode().setAttribute(attributeName, getXmlNode().getAttribute(attributeName));
      // Records that each cell attribute came from the attribute of the same name on this
      // reference.
      cellWidgetConfig.setSourceAttributeName(attributeName, attributeName);
    }

    // With no Iterator ancestor, the checkbox config stays null even when the cell has a checkbox.
    if (cellWidgetConfig.isHasCheckBox() && findIteratorAncestor() != null) {
      _checkboxConfig = cellWidgetConfig.buildCheckboxConfig();
    }

  }

  private PCFNode findIteratorAncestor() {
    return PCFNodeFindUtil.findAncestor(this, new Predicate<PCFNode>() {
      public boolean apply(@Nullable PCFNode input) {
        return input instanceof Iterator;
      }
    });
  }

  public Cell getCellWidgetConfig() {
    if (_cell == null) {
      _cell = new Cell(this);
      addChild(_cell);
    }
    return _cell;
  }

  public Cell getCell() {
    return _cell;
  }

  public IteratorEntryCheckBox getCheckboxConfig() {
    return _checkboxConfig;
  }

  public Iterable<PCFNode> getNonCustomChildren() {
    return Iterables.filter(super.getNonCustomChildren(), new Predicate<PCFNode>() {
      public boolean apply(@Nullable PCFNode input) {
        return input != _cell;
      }
    });
  }
}
