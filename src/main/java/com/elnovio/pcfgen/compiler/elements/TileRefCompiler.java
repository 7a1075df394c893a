/*
 * Supplies the tile reference config and element class names and is generic over the tile
 * reference node type so that variants can extend it.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TileRef;

public class TileRefCompiler<T extends TileRef> extends AbstractRefCompiler<T>
{
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.dashboard.TileRefWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.dashboard.TileRefWidget";
  }
}
