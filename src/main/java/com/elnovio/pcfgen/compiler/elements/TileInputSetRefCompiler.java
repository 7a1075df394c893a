/*
 * Compiles a reference to a tile input set through the shared reference compiler, supplying only
 * the config and element class names.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TileInputSetRef;

public class TileInputSetRefCompiler extends AbstractRefCompiler<TileInputSetRef> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.detailview.inputs.TileInputSetRefWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.detailview.inputs.TileInputSetRefWidget";
  }
}
