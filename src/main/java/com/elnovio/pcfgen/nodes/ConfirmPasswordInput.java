/*
 * An input whose value widget is a password value. It reads whether the old password is required
 * from its schema, and it declares its own old-password label attribute.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.pl.elements.ConfirmPasswordInputNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

/**
 * A password entered twice, optionally after the old password.
 */
public class ConfirmPasswordInput extends Input {
  /**
   * Declared here as a string expression attribute rather than taken from
   * ConfirmPasswordInputNode.
   */
  public static final XmlAttributeDeclaration<String> OLD_PASSWORD_LABEL =
          PCFXmlElementSchema.expressionAttribute("oldPasswordLabel", PCFXmlElementSchema.STRING).build();

  @Override
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    return new PasswordValue();
  }

  public String getRequireOldPassword() {
    return getAttribute(ConfirmPasswordInputNode.REQUIRE_OLD_PASSWORD);
  }

  public String getOldPasswordLabel() {
    return getAttribute(OLD_PASSWORD_LABEL);
  }
}
