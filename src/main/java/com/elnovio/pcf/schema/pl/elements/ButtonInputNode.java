/*
 * Adds one boolean attribute, hideIfDisabled, to those inherited from ValueInputTypeNode.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class ButtonInputNode extends ValueInputTypeNode {
  public static final PCFXmlAttributeDeclaration<Boolean> HIDE_IF_DISABLED = booleanAttribute("hideIfDisabled").build();
}
