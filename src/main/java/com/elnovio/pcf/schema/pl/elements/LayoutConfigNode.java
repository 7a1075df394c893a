/*
 * Declares two layout attributes: an integer colspan and a plain tdClass string, neither of them
 * an expression.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class LayoutConfigNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<Integer> COLSPAN = integerAttribute("colspan").build();
  public static final PCFXmlAttributeDeclaration<String> TD_CLASS = stringAttribute("tdClass").build();
}
