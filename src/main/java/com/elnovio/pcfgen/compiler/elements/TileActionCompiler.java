/*
 * Compiles a tile action as a menu item and replaces only the element class name.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TileAction;

public class TileActionCompiler extends MenuItemCompiler<TileAction> {

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.dashboard.TileActionWidget";
  }
}
