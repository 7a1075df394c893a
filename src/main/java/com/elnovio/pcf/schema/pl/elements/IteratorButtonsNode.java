/*
 * Declares the attributes of an element holding add and remove buttons for an iterator. Each
 * button has its own label, visibility expression, shortcut string and confirmation message, plus
 * a BOOLEAN expression deciding whether that message shows.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class IteratorButtonsNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> ADD_CONFIRM_MESSAGE = expressionAttribute("addConfirmMessage", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> ADD_LABEL = expressionAttribute("addLabel", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> ADD_SHORTCUT = stringAttribute("addShortcut").build();
  public static final PCFXmlAttributeDeclaration<String> ADD_VISIBLE = expressionAttribute("addVisible", BOOLEAN).build();
  /**
   * Built as an iterator reference, so its value names an iterator rather than holding an
   * expression.
   */
  public static final PCFXmlAttributeDeclaration<String> ITERATOR = iteratorRefAttribute("iterator").build();
  public static final PCFXmlAttributeDeclaration<String> REMOVE_CONFIRM_MESSAGE = expressionAttribute("removeConfirmMessage", STRING).build();
  /**
   * Unlike the other remove settings, removeFlags is a plain string with no expression type.
   */
  public static final PCFXmlAttributeDeclaration<String> REMOVE_FLAGS = stringAttribute("removeFlags").build();
  public static final PCFXmlAttributeDeclaration<String> REMOVE_LABEL = expressionAttribute("removeLabel", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> REMOVE_SHORTCUT = stringAttribute("removeShortcut").build();
  public static final PCFXmlAttributeDeclaration<String> REMOVE_VISIBLE = expressionAttribute("removeVisible", BOOLEAN).build();
  /**
   * Each show...ConfirmMessage expression pairs with the confirm message expression of the same
   * button.
   */
  public static final PCFXmlAttributeDeclaration<String> SHOW_ADD_CONFIRM_MESSAGE = expressionAttribute("showAddConfirmMessage", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<String> SHOW_REMOVE_CONFIRM_MESSAGE = expressionAttribute("showRemoveConfirmMessage", BOOLEAN).build();
}
