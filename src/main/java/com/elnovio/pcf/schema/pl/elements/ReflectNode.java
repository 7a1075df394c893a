/*
 * Declares the attributes of a reflection: trigger widget ids, a direct-changes flag, a custom
 * string, and expressions for availability, input mask, value and value range.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class ReflectNode extends PCFXmlElementSchema {
  /**
   * Each expression gets its own provider instance, but each reads the same triggerIds, so VALUE
   * gets the same type in all of them: the valueType of the trigger when there is exactly one
   * trigger, otherwise Object.
   */
  public static final PCFXmlAttributeDeclaration<String> AVAILABLE = expressionAttribute("available", BOOLEAN).withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider("available")).build();
  public static final PCFXmlAttributeDeclaration<String> CUSTOM = stringAttribute("custom").build();
  public static final PCFXmlAttributeDeclaration<String> INPUT_MASK = expressionAttribute("inputMask", STRING).withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider("inputMask")).build();
  public static final PCFXmlAttributeDeclaration<Boolean> REFLECT_DIRECT_CHANGESS_ONLY = booleanAttribute("reflectDirectChangesOnly").build();
  /**
   * The provider splits these ids with IdRefs; two or more ids leave VALUE typed as Object.
   */
  public static final PCFXmlAttributeDeclaration<String> TRIGGER_IDS = widgetRefsAttribute("triggerIds").build();
  public static final PCFXmlAttributeDeclaration<String> VALUE = reflectExpressionAttribute("value").withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider("value")).build();
  public static final PCFXmlAttributeDeclaration<String> VALUE_RANGE = expressionAttribute("valueRange", OBJECT).withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider("valueRange")).build();
}
