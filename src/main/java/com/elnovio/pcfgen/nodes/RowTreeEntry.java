/*
 * Models an entry of a row tree. When the tree has a container label and the entry has children,
 * it builds a container label cell and a blank cell. Both are left out of the non-custom children,
 * and the label's value widget is added to the testable configs.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

import java.util.Set;

public class RowTreeEntry extends IteratorEntry {
  private Cell _blankCell;
  private Cell _containerLabelCell;

  public RowTreeEntry(PCFNode implicitParent) {
    super(implicitParent);
  }

  @Override
  public void addTestableChildConfigs(Set<PCFNode> configs, IPCFNodeMap nodeMap) {
    super.addTestableChildConfigs(configs, nodeMap);
    // The label cell exists only after doCreateImplicitWidgets has taken the container-label
    // branch.
    if (_containerLabelCell != null) {
      configs.add(_containerLabelCell.getValueWidget());
    }
  }

  @Override
  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);
    // Both cells take this entry as implicit parent and get their own implicit widgets here. They
    // are held in fields rather than added with addChild.
    if (getIteratorConfig().getContainerLabel() != null && !getChildren().isEmpty()) {
      _containerLabelCell = new RowTreeEntryContainerLabelCell(this);
      _containerLabelCell.doCreateImplicitWidgets(nodeMap);
      _blankCell = new Cell(this);
      _blankCell.setId("blank");
      _blankCell.addChild(new TextValue(this));
      _blankCell.doCreateImplicitWidgets(nodeMap);
    }
  }

  @Override
  public RowTree getIteratorConfig() {
    // The cast relies on the entry belonging to a RowTree, which is what RowTree.createEntry sets
    // up.
    return (RowTree) super.getIteratorConfig();
  }

  public Cell getBlankCell() {
    return _blankCell;
  }

  public Cell getContainerLabelCell() {
    return _containerLabelCell;
  }

  @Override
  public Iterable<PCFNode> getNonCustomChildren() {
    return Iterables.filter(super.getNonCustomChildren(), new Predicate<PCFNode>() {
      public boolean apply(PCFNode input) {
        return input != _blankCell && input != _containerLabelCell;
      }
    });
  }
}
