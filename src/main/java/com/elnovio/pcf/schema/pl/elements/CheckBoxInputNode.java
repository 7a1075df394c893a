/*
 * Declares checkbox input attributes: a label expression for the value, a flag to suppress an
 * empty label, and a value type restricted to BOOLEAN.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class CheckBoxInputNode extends ValueInputTypeNode {
  public static final PCFXmlAttributeDeclaration<Boolean> SUPPRESS_EMPTY_LABEL = booleanAttribute("suppressEmptyLabel").build();
  public static final PCFXmlAttributeDeclaration<String> VALUE_LABEL = expressionAttribute("valueLabel", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> VALUE_TYPE = typeRefAttribute("valueType").withExpressionTypes(types(BOOLEAN)).build();
}
