package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.RowTreeNode;

public class RowTree extends RowIterator {
  public RowTree() {
    // RowTree's must have a ContainerLabel attribute
    setAttribute(RowTreeNode.CONTAINER_LABEL, "return \"\"");
    markNoAttributeSource(RowTreeNode.CONTAINER_LABEL);  // don't try to remove this declaration from the input file... it isn't there
  }

  @Override
  protected IteratorEntry createEntry() {
    return new RowTreeEntry(this);
  }

  public String getContainerLabel() {
    return getAttribute(RowTreeNode.CONTAINER_LABEL);
  }

  public Object getContainerAction() {
    return getAttribute(RowTreeNode.CONTAINER_ACTION);
  }

  @Override
  public String getEntryType() {
    // Entries take their type from the leaf type.
    return getAttribute(RowTreeNode.LEAF_TYPE);
  }
}
