/*
 * Declares a password confirmation input with a requireOldPassword flag and a validation
 * expression that returns STRING and may refer to a special symbol VALUE of type STRING.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class ConfirmPasswordInputNode extends ValueInputTypeNode {
  public static final PCFXmlAttributeDeclaration<String> PASSWORD_VALIDATION_EXPRESSION = expressionAttribute("passwordValidationExpression", STRING).withSpecialSymbol("VALUE", STRING).build();
  public static final PCFXmlAttributeDeclaration<Boolean> REQUIRE_OLD_PASSWORD = booleanAttribute("requireOldPassword").build();
}
