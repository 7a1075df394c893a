/*
 * Declares a conditional forward, pairing an action attribute with a condition expression that
 * must yield BOOLEAN.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class ForwardConditionNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> ACTION = actionAttribute("action").build();
  public static final PCFXmlAttributeDeclaration<String> CONDITION = expressionAttribute("condition", BOOLEAN).build();
}
