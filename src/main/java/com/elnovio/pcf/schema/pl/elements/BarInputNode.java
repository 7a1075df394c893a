/*
 * Declares, as shared static constants, the extra XML attributes this value input element accepts
 * beyond those of ValueInputTypeNode: low and high thresholds, each with its own inclusive flag, a
 * percentage, a status and a style switch.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class BarInputNode extends ValueInputTypeNode {
  public static final PCFXmlAttributeDeclaration<Boolean> HIGH_INCLUSIVE = booleanAttribute("highInclusive").build();
  /**
   * The threshold and percentage expressions are declared with the loose OBJECT type, and only
   * STATUS is held to STRING.
   */
  public static final PCFXmlAttributeDeclaration<String> HIGH_THRESHOLD = expressionAttribute("highThreshold", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<Boolean> LOW_INCLUSIVE = booleanAttribute("lowInclusive").build();
  public static final PCFXmlAttributeDeclaration<String> LOW_THRESHOLD = expressionAttribute("lowThreshold", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> PERCENTAGE = expressionAttribute("percentage", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> STATUS = expressionAttribute("status", STRING).build();
  public static final PCFXmlAttributeDeclaration<Boolean> SWITCH_HIGH_LOW_STYLE = booleanAttribute("switchHighLowStyle").build();
}
