/*
 * Names the menu item set reference widget and its config class; all field compilation comes from
 * the inherited AbstractRefCompiler code.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.MenuItemSetRef;

public class MenuItemSetRefCompiler extends AbstractRefCompiler<MenuItemSetRef>  {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.menus.MenuItemSetRefWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.menus.MenuItemSetRefWidget";
  }
}
