/*
 * Compiles one menu item tree entry by taking the inherited iterator entry fields and then adding
 * the entry's children under the tree entry widget classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.MenuItemTreeNode;
import com.elnovio.pcfgen.nodes.MenuItemTreeEntry;

public class MenuItemTreeEntryCompiler extends IteratorEntryCompiler<MenuItemTreeEntry> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.menus.MenuItemTreeEntryWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.menus.MenuItemTreeEntryWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    // Called after super.addFields(), so the children are compiled once the base entry fields are
    // in place.
    compile(MenuItemTreeNode.CHILDREN);
  }
}
