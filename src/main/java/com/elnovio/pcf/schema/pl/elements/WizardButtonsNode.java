/*
 * Declares wizard button attributes: cancel and finish shortcuts as strings, a default button
 * chosen from DefaultButtonType, and a pick value expression.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class WizardButtonsNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> CANCEL_SHORTCUT = stringAttribute("cancelShortcut").build();
  public static final PCFXmlAttributeDeclaration<DefaultButtonType> DEFAULT_BUTTON = enumAttribute("defaultButton", DefaultButtonType.class).build();
  public static final PCFXmlAttributeDeclaration<String> FINISH_SHORTCUT = stringAttribute("finishShortcut").build();
  /**
   * Its type comes from an IteratorPickValueReturnTypeProvider instance rather than from a fixed
   * constant or from typeOf.
   */
  public static final PCFXmlAttributeDeclaration<String> PICK_VALUE = expressionAttribute("pickValue", new IteratorPickValueReturnTypeProvider()).build();
}
