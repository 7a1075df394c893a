/*
 * Compiles a menu item tree as a menu item iterator, but under tree widget class names and with
 * one extra tree flag.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.MenuItemTreeNode;
import com.elnovio.pcfgen.nodes.MenuItemTree;

public class MenuItemTreeCompiler extends MenuItemIteratorCompiler<MenuItemTree> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.menus.MenuItemTreeWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.menus.MenuItemTreeWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    // Runs after the inherited iterator fields, so this flag is added on top of everything the
    // iterator compiler writes.
    compile(MenuItemTreeNode.DISABLE_ACTION_FOR_NON_LEAF_NODES);
  }
}
