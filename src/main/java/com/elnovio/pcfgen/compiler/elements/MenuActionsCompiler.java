/*
 * Compiles a menu-actions section by naming the menu-actions config and widget classes. After the
 * inherited section fields, it adds the flatten, entries-per-column and on-demand submenu
 * attributes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.MenuActionsNode;
import com.elnovio.pcfgen.nodes.MenuActions;

/**
 * Matches:
 * <ul>
 * <li>{@link MenuActionsNode}</li>
 * </ul>
 */
public class MenuActionsCompiler extends SectionCompiler<MenuActions> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.menus.MenuActionsWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.menus.MenuActionsWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    compile(MenuActionsNode.FLATTEN);
    compile(MenuActionsNode.NUM_ENTRIES_PER_COLUMN);
    compile(MenuActionsNode.SUB_MENU_ON_DEMAND);
  }

}
