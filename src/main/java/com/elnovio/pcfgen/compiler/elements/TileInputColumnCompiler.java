/*
 * Sets only the tile input column element class; the config class and fields come from the widget
 * compiler.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TileInputColumn;

public class TileInputColumnCompiler extends WidgetCompiler<TileInputColumn>
{
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.dashboard.TileInputColumnWidget";
  }
}
