/*
 * Declares a quick claim step's attributes: a Boolean condition expression, a plain flag and a
 * plain mode, and an init statement.
 */
package com.elnovio.pcf.schema.cc.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class QuickClaimStepNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> CONDITION = expressionAttribute("condition", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<Boolean> GO_TO_CHECK_WIZARD = booleanAttribute("goToCheckWizard").build();
  /**
   * As a statement attribute, init declares no return types; its expression types stay the empty
   * NO_TYPES list.
   */
  public static final PCFXmlAttributeDeclaration<String> INIT = statementAttribute("init").build();
  public static final PCFXmlAttributeDeclaration<String> QUICK_CLAIM_MODE = stringAttribute("quickClaimMode").build();
}
