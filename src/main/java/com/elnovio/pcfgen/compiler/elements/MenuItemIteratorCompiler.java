/*
 * Names the menu item iterator widget and its config class; with no addFields override, every
 * field is compiled by the inherited IteratorCompiler code.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.MenuItemIterator;

public class MenuItemIteratorCompiler<T extends MenuItemIterator> extends IteratorCompiler<MenuItemIterator> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.menus.MenuItemIteratorWidgetConfig";
  }
  
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.menus.MenuItemIteratorWidget";
  }
}
