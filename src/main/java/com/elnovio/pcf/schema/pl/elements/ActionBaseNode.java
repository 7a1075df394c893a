/*
 * Declares the attributes shared by action widgets, which require an id: the action itself, its
 * label and shortcut, visible and available tests, a download flag, and an optional confirmation
 * or prompt.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public abstract class ActionBaseNode extends WidgetBaseRequireIDNode {
  /**
   * Takes prefix:command or Gosu; as an action attribute it declares no return types, unlike the
   * expression attributes below.
   */
  public static final PCFXmlAttributeDeclaration<String> ACTION = actionAttribute("action").build();
  public static final PCFXmlAttributeDeclaration<String> AVAILABLE = expressionAttribute("available", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<String> CONFIRM_MESSAGE = expressionAttribute("confirmMessage", STRING).build();
  public static final PCFXmlAttributeDeclaration<Boolean> DOWNLOAD = booleanAttribute("download").build();
  public static final PCFXmlAttributeDeclaration<String> LABEL = expressionAttribute("label", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> PROMPT_DEFAULT = expressionAttribute("promptDefault", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> PROMPT_QUESTION = expressionAttribute("promptQuestion", STRING).build();
  /**
   * A plain string read from the XML text, not a Gosu expression.
   */
  public static final PCFXmlAttributeDeclaration<String> SHORTCUT = stringAttribute("shortcut").build();
  public static final PCFXmlAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE = expressionAttribute("showConfirmMessage", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<String> VISIBLE = expressionAttribute("visible", BOOLEAN).build();
}
