/*
 * Declares a dual-axis data series with fill and stroke colors, both plain string attributes
 * rather than expressions.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class DualAxisDataSeriesNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> FILL_COLOR = stringAttribute("fillColor").build();
  public static final PCFXmlAttributeDeclaration<String> STROKE_COLOR = stringAttribute("strokeColor").build();
}
