/*
 * Compiles a menu title bar as a menu item, under title bar widget class names, and adds the title
 * attribute.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.TitleBarNode;
import com.elnovio.pcfgen.nodes.MenuTitleBar;

public class MenuTitleBarCompiler extends MenuItemCompiler<MenuTitleBar> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.menus.MenuTitleBarWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.menus.MenuTitleBarWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    // Compiled after the inherited menu item fields, so the title is added on top of them.
    compile(TitleBarNode.TITLE);
  }
}
