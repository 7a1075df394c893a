/*
 * Text area input schema; numRows defaults to 3 when absent.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class TextAreaInputNode extends ValueInputTypeNode implements TextWidgetAttributes {
  public static final PCFXmlAttributeDeclaration<Integer> NUM_ROWS = integerAttribute("numRows").withDefault("3").build();
}
