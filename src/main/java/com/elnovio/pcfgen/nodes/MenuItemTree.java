/*
 * Menu item iterator whose entries are MenuItemTreeEntry nodes. After the inherited attribute
 * copying, it also passes its children attribute down to each entry.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.MenuItemTreeNode;

public class MenuItemTree extends MenuItemIterator {

  protected IteratorEntry createEntry() {
    return new MenuItemTreeEntry(this);
  }

  protected void copyAttributesToIteratorEntry(IteratorEntry iteratorEntry) {
    super.copyAttributesToIteratorEntry(iteratorEntry);
    copyAttributeTo(iteratorEntry, MenuItemTreeNode.CHILDREN);
  }
}
