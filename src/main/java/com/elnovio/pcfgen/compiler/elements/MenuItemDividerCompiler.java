/*
 * Supplies the config and widget class names for a menu divider; it adds no fields of its own, so
 * all compiled fields come from WidgetCompiler.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.MenuItemDivider;

/**
 * Matches:
 * <ul>
 * <li>{@link MenuItemDividerNode}</li>
 * </ul>
 */
public class MenuItemDividerCompiler extends WidgetCompiler<MenuItemDivider> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.menus.MenuItemDividerWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.menus.MenuItemDividerWidget";
  }

}
