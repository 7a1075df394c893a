package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.simplexmlschema.decl.EnumWithDescription;

/**
 * Constant names are the text ChartPanelNode.TYPE matches, so renaming one changes accepted XML
 * values.
 */
public enum ChartType implements EnumWithDescription {
  Area, Bar, Donut, HorizontalBar, Line, Pie, Scatter, StackedArea, StackedBar, TimeSeries, XYLine;

  /**
   * The constant the XML text names, ignoring case; {@code null} for a missing or unknown one.
   */
  public static ChartType valueOfOrNull(String value) {
    return PCFXmlElementSchema.enumValueOrNull(ChartType.class, value);
  }
}
