/*
 * Privacy input schema: an encryption expression and a flag for encrypting the reflected value.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class PrivacyInputNode extends ValueInputTypeNode {
  /**
   * Inside encryptionExpression the symbol VALUE has type String, and the expression itself must
   * also produce a String.
   */
  public static final PCFXmlAttributeDeclaration<String> ENCRYPTION_EXPRESSION = expressionAttribute("encryptionExpression", STRING).withSpecialSymbol("VALUE", STRING).build();
  public static final PCFXmlAttributeDeclaration<Boolean> ENCRYPT_REFLECTED_VALUE = booleanAttribute("encryptReflectedValue").build();
}
