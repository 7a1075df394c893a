/*
 * Entry node created by MenuItemTree, with the tree as its implicit parent.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class MenuItemTreeEntry extends IteratorEntry {
  public MenuItemTreeEntry(PCFNode implicitParent) {
    super(implicitParent);
  }
}
