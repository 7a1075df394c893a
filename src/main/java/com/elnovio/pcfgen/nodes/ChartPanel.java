/*
 * Chart panel node whose chart type is parsed from its type attribute by ChartType.valueOfOrNull,
 * and whose domain axis, range axis, dual-axis series and list of data series are read from its
 * child nodes.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ChartPanelNode;
import com.elnovio.pcf.schema.pl.elements.ChartType;

import java.util.List;

public class ChartPanel extends AbstractPanelDef {

  public ChartType getType() {
    return ChartType.valueOfOrNull( getAttribute( ChartPanelNode.TYPE ) );
  }

  public DomainAxis getDomainAxis() {
    return getChild( DomainAxis.class );
  }

  public RangeAxis getRangeAxis() {
    return getChild( RangeAxis.class );
  }

  public List<DataSeries> getSeries() {
    return getChildrenOfType( DataSeries.class );
  }

  public DualAxisDataSeries getDualAxisDataSeries () {
    return getChild( DualAxisDataSeries.class );
  }
}
