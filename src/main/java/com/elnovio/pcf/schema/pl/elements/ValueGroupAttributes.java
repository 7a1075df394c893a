/*
 * Declares option icon attributes for value groups. The three expression attributes each get a
 * VALUE special symbol typed by the element's valueType attribute, and the fourth takes an
 * IconTypeEnum constant.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface ValueGroupAttributes {
  /**
   * symbolTypedBy refers to the attribute by the string "valueType", so that string has to change
   * together with the attribute's name.
   */
  PCFXmlAttributeDeclaration<String> OPTION_ICON = expressionAttribute("optionIcon", STRING).withSpecialSymbol(symbolTypedBy("VALUE", "valueType")).build();
  PCFXmlAttributeDeclaration<String> OPTION_ICON_ALT_TEXT = expressionAttribute("optionIconAltText", STRING).withSpecialSymbol(symbolTypedBy("VALUE", "valueType")).build();
  PCFXmlAttributeDeclaration<String> OPTION_ICON_COLOR = expressionAttribute("optionIconColor", STRING).withSpecialSymbol(symbolTypedBy("VALUE", "valueType")).build();
  PCFXmlAttributeDeclaration<IconTypeEnum> OPTION_ICON_TYPE = enumAttribute("optionIconType", IconTypeEnum.class).build();
}
