/*
 * Abstract base for chart axis elements that declares a label, lower and upper bound expressions
 * of type OBJECT, and a useWholeNumbers flag.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public abstract class ChartAxisNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> LABEL = expressionAttribute("label", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> LOWER_BOUND = expressionAttribute("lowerBound", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> UPPER_BOUND = expressionAttribute("upperBound", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<Boolean> USE_WHOLE_NUMBERS = booleanAttribute("useWholeNumbers").build();
}
