/*
 * A chart data series node that exposes its label, category label, x value, fill color and stroke
 * color attributes.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ChartAxisNode;
import com.elnovio.pcf.schema.pl.elements.DataSeriesNode;
import com.elnovio.pcf.schema.pl.elements.DualAxisDataSeriesNode;
import com.elnovio.pcfgen.PCFNode;

public class DataSeries extends PCFNode {

  /**
   * Read through the chart axis declaration, while the colors are read through the dual-axis
   * series declarations.
   */
  public String getLabel() {
    return getAttribute(ChartAxisNode.LABEL);
  }

  public String getCategoryLabel() {
    return getAttribute(DataSeriesNode.CATEGORY_LABEL);
  }

  public String getXValue() {
    return getAttribute(DataSeriesNode.X_VALUE);
  }

  public String getFillColor() {
    return getAttribute(DualAxisDataSeriesNode.FILL_COLOR);
  }

  public String getStrokeColor() {
    return getAttribute(DualAxisDataSeriesNode.STROKE_COLOR);
  }
}
