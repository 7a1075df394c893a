/*
 * Builds the container label cell of a row tree entry. It takes its colspan from the tree, and
 * when the tree has a container action, it makes its value run a server-side action.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.RowTreeNode;
import com.elnovio.pcfgen.IPCFNodeMap;

public class RowTreeEntryContainerLabelCell extends Cell {
  private final boolean _hasAction;

  public RowTreeEntryContainerLabelCell(RowTreeEntry enclosingEntry) {
    super(enclosingEntry);
    setId("containerLabel");
    // The entry's parent is read as the row tree that carries containerLabelColspan.
    setColspan(enclosingEntry.getParent().getAttribute(RowTreeNode.CONTAINER_LABEL_COLSPAN));
    // Captured once at construction, so createValueWidget uses the container action as it stood
    // then.
    _hasAction = enclosingEntry.getIteratorConfig().getContainerAction() != null;
  }

  @Override
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    RowTreeEntryContainerLabelValue value = new RowTreeEntryContainerLabelValue();
    if (_hasAction) {
      value.setServerSideAction();
    }
    return value;
  }
}
