/*
 * Adds a styleClass string to five action argument declarations taken as-is from
 * ActionArgAttributes.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class LinkNode extends ActionBaseNode implements ActionArgAttributes {
  /**
   * Because the class implements ActionArgAttributes, these fields hide the inherited constants
   * while referring to the same declarations, so LinkNode.ARG_LABEL and
   * ActionArgAttributes.ARG_LABEL are one object.
   */
  public static final PCFXmlAttributeDeclaration<String> ARG_INITIAL_VALUE = ActionArgAttributes.ARG_INITIAL_VALUE;
  public static final PCFXmlAttributeDeclaration<String> ARG_LABEL = ActionArgAttributes.ARG_LABEL;
  public static final PCFXmlAttributeDeclaration<String> ARG_OPTION_LABEL = ActionArgAttributes.ARG_OPTION_LABEL;
  public static final PCFXmlAttributeDeclaration<String> ARG_RANGE = ActionArgAttributes.ARG_RANGE;
  public static final PCFXmlAttributeDeclaration<Boolean> PERFORM_ACTION_ON_ARG_CHANGE = ActionArgAttributes.PERFORM_ACTION_ON_ARG_CHANGE;
  public static final PCFXmlAttributeDeclaration<String> STYLE_CLASS = stringAttribute("styleClass").build();
}
