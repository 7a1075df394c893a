/*
 * Declares a BOOLEAN-typed condition expression and a destination held as a plain string, not a
 * location reference.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class NextConditionNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> CONDITION = expressionAttribute("condition", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<String> DESTINATION = stringAttribute("destination").build();
}
