/*
 * Skip button schema: a destination string, a label expression and a boolean visible expression.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class SkipButtonNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> DESTINATION = stringAttribute("destination").build();
  public static final PCFXmlAttributeDeclaration<String> LABEL = expressionAttribute("label", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> VISIBLE = expressionAttribute("visible", BOOLEAN).build();
}
