/*
 * Declares two boolean flags and a TYPE attribute for a chart panel tile, and marks the class with
 * AbstractTopElementNode.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class TileChartPanelNode extends PCFXmlElementSchema implements AbstractTopElementNode {
  public static final PCFXmlAttributeDeclaration<Boolean> ALLOW_SERIES_TOGGLING = booleanAttribute("allowSeriesToggling").build();
  public static final PCFXmlAttributeDeclaration<Boolean> DISPLAY_LEGEND = booleanAttribute("displayLegend").build();
  /**
   * Values are limited to the ChartType constants passed to enumAttribute.
   */
  public static final PCFXmlAttributeDeclaration<ChartType> TYPE = enumAttribute("type", ChartType.class).build();
}
