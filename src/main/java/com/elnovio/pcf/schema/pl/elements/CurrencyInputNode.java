/*
 * Adds an exchange rate expression, typed OBJECT, to the inherited value input attributes.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class CurrencyInputNode extends ValueInputTypeNode {
  public static final PCFXmlAttributeDeclaration<String> EXCHANGE_RATE = expressionAttribute("exchangeRate", OBJECT).build();
}
