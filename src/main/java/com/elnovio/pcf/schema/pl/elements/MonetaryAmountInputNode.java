/*
 * Adds an OBJECT-typed currency expression and re-exposes the maxChars declaration of
 * TextWidgetAttributes as the same object.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class MonetaryAmountInputNode extends ValueInputTypeNode implements TextWidgetAttributes {
  public static final PCFXmlAttributeDeclaration<String> CURRENCY = expressionAttribute("currency", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<Integer> MAX_CHARS = TextWidgetAttributes.MAX_CHARS;
}
