/*
 * Names the menu item set widget and its config class, leaving all field compilation to the
 * inherited SectionCompiler code.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.MenuItemSet;

public class MenuItemSetCompiler extends SectionCompiler<MenuItemSet>  {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.menus.MenuItemSetWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.menus.MenuItemSetWidget";
  }
}
