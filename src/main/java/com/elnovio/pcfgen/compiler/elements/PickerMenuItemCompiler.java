/*
 * Compiles picker menu items through MenuItemCompiler, replacing only the config and element class
 * names and leaving the inherited field list unchanged.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PickerMenuItem;

public class PickerMenuItemCompiler extends MenuItemCompiler<PickerMenuItem> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.menus.PickerMenuItemWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.menus.PickerMenuItemWidget";
  }
}
