/*
 * Compiles a menu icon exactly as a menu item, replacing only the config and widget class names.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.MenuIcon;

/**
 * Matches:
 * <ul>
 * <li>{@link MenuIconNode}</li>
 * </ul>
 */
public class MenuIconCompiler extends MenuItemCompiler<MenuIcon> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.menus.MenuIconWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.menus.MenuIconWidget";
  }


}
