/*
 * Supplies the tile input set config and element class names; the inherited section compiler
 * compiles all of its fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TileInputSet;

public class TileInputSetCompiler extends SectionCompiler<TileInputSet> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.detailview.inputs.TileInputSetWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.detailview.inputs.TileInputSetWidget";
  }
}
