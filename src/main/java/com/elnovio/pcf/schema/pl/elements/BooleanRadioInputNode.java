/*
 * Declares the attributes of a two-choice value input: one label expression per boolean outcome,
 * and a value type reference that withExpressionTypes restricts to BOOLEAN.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class BooleanRadioInputNode extends ValueInputTypeNode {
  public static final PCFXmlAttributeDeclaration<String> FALSE_LABEL = expressionAttribute("falseLabel", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> TRUE_LABEL = expressionAttribute("trueLabel", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> VALUE_TYPE = typeRefAttribute("valueType").withExpressionTypes(types(BOOLEAN)).build();
}
