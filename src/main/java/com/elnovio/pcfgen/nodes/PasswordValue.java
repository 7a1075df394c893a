/*
 * Text value for passwords with its value type set to String. It can take a password validation
 * expression and a flag saying whether a hash is applied.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.pl.elements.ConfirmPasswordInputNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class PasswordValue extends TextValue {

  /**
   * Boolean attribute that defaults to false. setShouldApplyHash stores it as the string true or
   * false.
   */
  public static final XmlAttributeDeclaration<Boolean> SHOULD_APPLY_HASH =
          PCFXmlElementSchema.booleanAttribute("$$shouldApplyHash").withDefault("false").build();

  public PasswordValue() {
    setValueType("java.lang.String");
  }

  public void setPasswordValidationExpression(String passwordValidationExpression) {
    setAttribute(ConfirmPasswordInputNode.PASSWORD_VALIDATION_EXPRESSION, passwordValidationExpression);
  }

  public void setShouldApplyHash(boolean shouldApplyHash) {
    setAttribute(SHOULD_APPLY_HASH, Boolean.toString(shouldApplyHash));
  }
}
