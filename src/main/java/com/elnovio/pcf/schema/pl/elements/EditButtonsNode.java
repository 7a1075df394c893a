/*
 * Declares the attributes of a button group with edit, update and cancel buttons. Each of the
 * three gets the same set: a fixed default flag, a label expression returning STRING, a plain
 * shortcut string and a visibility expression returning BOOLEAN. The group also declares a pick
 * value and an update confirmation message, with a separate BOOLEAN expression controlling whether
 * that message shows.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class EditButtonsNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<Boolean> CANCEL_DEFAULT = booleanAttribute("cancelDefault").build();
  public static final PCFXmlAttributeDeclaration<String> CANCEL_LABEL = expressionAttribute("cancelLabel", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> CANCEL_SHORTCUT = stringAttribute("cancelShortcut").build();
  public static final PCFXmlAttributeDeclaration<String> CANCEL_VISIBLE = expressionAttribute("cancelVisible", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<Boolean> EDIT_DEFAULT = booleanAttribute("editDefault").build();
  public static final PCFXmlAttributeDeclaration<String> EDIT_LABEL = expressionAttribute("editLabel", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> EDIT_SHORTCUT = stringAttribute("editShortcut").build();
  public static final PCFXmlAttributeDeclaration<String> EDIT_VISIBLE = expressionAttribute("editVisible", BOOLEAN).build();
  /**
   * Like the checked-values pick values, PICK_VALUE takes its return type from an
   * IteratorPickValueReturnTypeProvider, but it has no special symbol attached.
   */
  public static final PCFXmlAttributeDeclaration<String> PICK_VALUE = expressionAttribute("pickValue", new IteratorPickValueReturnTypeProvider()).build();
  public static final PCFXmlAttributeDeclaration<String> SHOW_UPDATE_CONFIRM_MESSAGE = expressionAttribute("showUpdateConfirmMessage", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<String> UPDATE_CONFIRM_MESSAGE = expressionAttribute("updateConfirmMessage", STRING).build();
  public static final PCFXmlAttributeDeclaration<Boolean> UPDATE_DEFAULT = booleanAttribute("updateDefault").build();
  public static final PCFXmlAttributeDeclaration<String> UPDATE_LABEL = expressionAttribute("updateLabel", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> UPDATE_SHORTCUT = stringAttribute("updateShortcut").build();
  public static final PCFXmlAttributeDeclaration<String> UPDATE_VISIBLE = expressionAttribute("updateVisible", BOOLEAN).build();
}
