/*
 * Compiles a tile chart panel as a panel definition. After the inherited panel fields, it adds the
 * legend display flag, the chart type and the series-toggling flag.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.TileChartPanelNode;
import com.elnovio.pcfgen.nodes.TileChartPanel;

public class TileChartPanelCompiler extends AbstractPanelDefCompiler<TileChartPanel> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.chart.TileChartPanelWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.chart.TileChartPanelWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    compile(TileChartPanelNode.DISPLAY_LEGEND);
    compile(TileChartPanelNode.TYPE);
    compile(TileChartPanelNode.ALLOW_SERIES_TOGGLING);
  }
}
