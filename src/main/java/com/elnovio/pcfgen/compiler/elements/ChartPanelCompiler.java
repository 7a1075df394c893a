/*
 * Compiles chart panels as panel definitions, then adds eleven chart attributes covering legend,
 * label, type, expression sizes, padding, series toggling and spacing after the inherited fields.
 * Both size hooks return true, so chart panels ask for width and height attributes as well.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ChartPanelNode;
import com.elnovio.pcfgen.nodes.ChartPanel;

public class ChartPanelCompiler
    extends AbstractPanelDefCompiler<ChartPanel>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.chart.ChartPanelWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.chart.ChartPanelWidget";
  }

  protected boolean shouldCompileWidthAttributes()
  {
    return true;
  }

  protected boolean shouldCompileHeightAttributes()
  {
    return true;
  }

  protected void addFields()
  {
    super.addFields();
    // The legend display, width and position keys are compiled separately, not as one group.
    compile( ChartPanelNode.DISPLAY_LEGEND );
    compile( ChartPanelNode.LABEL );
    compile( ChartPanelNode.TYPE );
    compile( ChartPanelNode.LEGEND_WIDTH );
    compile( ChartPanelNode.LEGEND_POSITION );
    compile( ChartPanelNode.EXPRESSION_HEIGHT );
    compile( ChartPanelNode.EXPRESSION_WIDTH );
    compile( ChartPanelNode.INSET_PADDING );
    compile( ChartPanelNode.ALLOW_SERIES_TOGGLING );
    compile( ChartPanelNode.PANEL_INNER_SPACING );
    compile( ChartPanelNode.PANEL_OUTER_SPACING );
  }
}
