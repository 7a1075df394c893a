/*
 * Compiles menu items and, through the type parameter, subclasses such as MenuIconCompiler. It
 * adds the checked attribute, then the icon and minimizable attributes, on top of the inherited
 * action widget fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.MenuItemNode;
import com.elnovio.pcfgen.nodes.MenuItem;

/**
 * Matches:
 * <ul>
 * <li>{@link MenuItemNode}</li>
 * </ul>
 */
public class MenuItemCompiler<T extends MenuItem> extends ActionWidgetCompiler<T> implements IMinimizableCompileHelper<T>, IIconCompileHelper<T>
{

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.menus.MenuItemWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.menus.MenuItemWidget";
  }

  @Override
  protected void addFields() {
    // The inherited action widget fields come first; the menu-item attributes follow in this fixed
    // order.
    super.addFields();
    compile(MenuItemNode.CHECKED);
    compileIconAttributes();
    compileMinimizableAttributes();
  }

}
