/*
 * Reflect condition schema: a boolean condition and a reflect-style value, both with the VALUE
 * symbol of the reflection trigger.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class ReflectConditionNode extends PCFXmlElementSchema {
  /**
   * The provider sees the element name ReflectCondition and so reads triggerIds from the parent
   * Reflect, not from this element.
   */
  public static final PCFXmlAttributeDeclaration<String> CONDITION = expressionAttribute("condition", BOOLEAN).withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider("condition")).build();
  public static final PCFXmlAttributeDeclaration<String> VALUE = reflectExpressionAttribute("value").withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider("value")).build();
}
