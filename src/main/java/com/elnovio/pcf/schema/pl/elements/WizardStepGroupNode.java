/*
 * Declares a wizard step group's attributes: a collapseIfNotCurrent flag, a STRING label
 * expression and a plain string shortcut.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class WizardStepGroupNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<Boolean> COLLAPSE_IF_NOT_CURRENT = booleanAttribute("collapseIfNotCurrent").build();
  public static final PCFXmlAttributeDeclaration<String> LABEL = expressionAttribute("label", STRING).build();
  /**
   * Same attribute name and kind as WizardStepNode.SHORTCUT, but built as a separate object.
   */
  public static final PCFXmlAttributeDeclaration<String> SHORTCUT = stringAttribute("shortcut").build();
}
