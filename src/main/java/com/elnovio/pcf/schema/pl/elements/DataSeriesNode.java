/*
 * Declares a chart data series with a category label and an x value, both expressions of type
 * OBJECT.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class DataSeriesNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> CATEGORY_LABEL = expressionAttribute("categoryLabel", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> X_VALUE = expressionAttribute("xValue", OBJECT).build();
}
