/*
 * Declares a layout's attributes: a border string, an integer columns count and a type attribute
 * whose values are the LayoutType constants, table and flow.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class LayoutNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> BORDER = stringAttribute("border").build();
  public static final PCFXmlAttributeDeclaration<Integer> COLUMNS = integerAttribute("columns").build();
  public static final PCFXmlAttributeDeclaration<LayoutType> TYPE = enumAttribute("type", LayoutType.class).build();
}
