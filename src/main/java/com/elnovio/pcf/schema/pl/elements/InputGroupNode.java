/*
 * Declares the attributes of an input group element. The toggle, confirmation, label and
 * children-visibility settings are expressions whose expected type is passed to the builder.
 * Checkbox display and panel spacing are plain flags or strings.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class InputGroupNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> ALLOW_TOGGLE = expressionAttribute("allowToggle", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<Boolean> ALWAYS_SHOW_CHECKBOX = booleanAttribute("alwaysShowCheckbox").build();
  public static final PCFXmlAttributeDeclaration<String> CHILDREN_VISIBLE = expressionAttribute("childrenVisible", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<String> CONFIRM_MESSAGE = expressionAttribute("confirmMessage", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> LABEL = expressionAttribute("label", STRING).build();
  /**
   * The onToggle statement gets a special symbol VALUE typed BOOLEAN, which code written in this
   * attribute can refer to.
   */
  public static final PCFXmlAttributeDeclaration<String> ON_TOGGLE = statementAttribute("onToggle").withSpecialSymbol("VALUE", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<String> PANEL_INNER_SPACING = stringAttribute("panelInnerSpacing").build();
  public static final PCFXmlAttributeDeclaration<String> PANEL_OUTER_SPACING = stringAttribute("panelOuterSpacing").build();
  public static final PCFXmlAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE = expressionAttribute("showConfirmMessage", BOOLEAN).build();
}
