/*
 * Declares the four attributes of a tile action element: one action attribute and three expression
 * attributes, two given BOOLEAN and one given STRING as their type argument.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class TileActionNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> ACTION = actionAttribute("action").build();
  public static final PCFXmlAttributeDeclaration<String> AVAILABLE = expressionAttribute("available", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<String> LABEL = expressionAttribute("label", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> VISIBLE = expressionAttribute("visible", BOOLEAN).build();
}
