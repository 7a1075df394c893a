/*
 * Progress input schema: an action run on completion, an animation flag, and percentage and status
 * expressions.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class ProgressInputNode extends ValueInputTypeNode {
  public static final PCFXmlAttributeDeclaration<String> ACTION_ON_COMPLETE = actionAttribute("actionOnComplete").build();
  public static final PCFXmlAttributeDeclaration<Boolean> HIDE_ANIMATION = booleanAttribute("hideAnimation").build();
  /**
   * Typed as OBJECT, so no particular numeric type is checked for percentage.
   */
  public static final PCFXmlAttributeDeclaration<String> PERCENTAGE = expressionAttribute("percentage", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> STATUS = expressionAttribute("status", STRING).build();
}
