/*
 * Compiles a tile action iterator through the menu-item iterator compiler and overrides just the
 * element class name.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TileActionIterator;

public class TileActionIteratorCompiler extends MenuItemIteratorCompiler<TileActionIterator> {

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.dashboard.TileActionIteratorWidget";
  }
}
