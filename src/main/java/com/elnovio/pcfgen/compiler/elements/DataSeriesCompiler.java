/*
 * Compiles a chart data series into its config and element classes. After the inherited fields it
 * adds the category label, fill color, axis label, stroke color and x value, some read through the
 * dual-axis and chart axis declarations.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ChartAxisNode;
import com.elnovio.pcf.schema.pl.elements.DataSeriesNode;
import com.elnovio.pcf.schema.pl.elements.DualAxisDataSeriesNode;
import com.elnovio.pcfgen.nodes.DataSeries;

public class DataSeriesCompiler
    extends PCFNodeCompiler<DataSeries>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.chart.DataSeriesElementConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.chart.DataSeriesElement";
  }

  protected void addFields()
  {
    super.addFields();
    compile( DataSeriesNode.CATEGORY_LABEL );
    compile( DualAxisDataSeriesNode.FILL_COLOR );
    // The label is declared by the chart axis schema; the dual-axis series compiler does not
    // compile it.
    compile( ChartAxisNode.LABEL );
    compile( DualAxisDataSeriesNode.STROKE_COLOR );
    compile( DataSeriesNode.X_VALUE );
  }
}
