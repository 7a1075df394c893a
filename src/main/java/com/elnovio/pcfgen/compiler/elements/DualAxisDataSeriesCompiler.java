/*
 * Compiles a dual-axis data series into its own config and element classes, adding the category
 * label, fill color, stroke color and x value to the inherited fields. Unlike the plain data
 * series compiler, it adds no axis label.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.DataSeriesNode;
import com.elnovio.pcf.schema.pl.elements.DualAxisDataSeriesNode;
import com.elnovio.pcfgen.nodes.DualAxisDataSeries;

public class DualAxisDataSeriesCompiler
    extends PCFNodeCompiler<DualAxisDataSeries>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.chart.DualAxisDataSeriesElementConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.chart.DualAxisDataSeriesElement";
  }

  protected void addFields()
  {
    super.addFields();
    compile( DataSeriesNode.CATEGORY_LABEL );
    compile( DualAxisDataSeriesNode.FILL_COLOR );
    compile( DualAxisDataSeriesNode.STROKE_COLOR );
    compile( DataSeriesNode.X_VALUE );
  }
}
