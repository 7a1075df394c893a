/*
 * Collects the layout attributes that cell and column schemas share as interface constants, such
 * as span, width, label, tooltip and visibility.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface CellColumnAttributes {
  /**
   * COLSPAN and PRINT_WIDTH both carry the default text "1", given as a string even though their
   * values are integer and double.
   */
  PCFXmlAttributeDeclaration<Integer> COLSPAN = integerAttribute("colspan").withDefault("1").build();
  PCFXmlAttributeDeclaration<Boolean> GROW = booleanAttribute("grow").build();
  PCFXmlAttributeDeclaration<String> LABEL = expressionAttribute("label", STRING).build();
  PCFXmlAttributeDeclaration<Double> PRINT_WIDTH = doubleAttribute("printWidth").withDefault("1").build();
  PCFXmlAttributeDeclaration<String> TOOLTIP = expressionAttribute("tooltip", STRING).build();
  PCFXmlAttributeDeclaration<String> VISIBLE = expressionAttribute("visible", BOOLEAN).build();
  PCFXmlAttributeDeclaration<String> WIDTH = stringAttribute("width").build();
  PCFXmlAttributeDeclaration<Boolean> WRAP_LABEL = booleanAttribute("wrapLabel").build();
}
