/*
 * Compiles chart tiles through the shared tile compiler, then adds one flag whose key is defined
 * on the ChartTile node class, not in a schema node.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ChartTile;

public class ChartTileCompiler
    extends AbstractTileCompiler<ChartTile>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.dashboard.ChartTileWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.dashboard.ChartTileWidget";
  }

  protected void addFields()
  {
    super.addFields();
    compile( ChartTile.IS_CHART_WITH_INPUTS );
  }
}
