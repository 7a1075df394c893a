/*
 * Declares the attributes of a card element: a title, a keyboard shortcut, a statement run on
 * selection, and two attributes controlling selection on entry.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class CardNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> ON_SELECT = statementAttribute("onSelect").build();
  /**
   * SELECT_ON_NEW_ENTRY is a fixed boolean, but this one is an expression that must yield BOOLEAN.
   */
  public static final PCFXmlAttributeDeclaration<String> SELECT_ON_ENTER = expressionAttribute("selectOnEnter", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<Boolean> SELECT_ON_NEW_ENTRY = booleanAttribute("selectOnNewEntry").build();
  public static final PCFXmlAttributeDeclaration<String> SHORTCUT = stringAttribute("shortcut").build();
  public static final PCFXmlAttributeDeclaration<String> TITLE = expressionAttribute("title", STRING).build();
}
