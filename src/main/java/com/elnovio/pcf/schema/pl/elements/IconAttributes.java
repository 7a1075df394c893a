/*
 * Shares icon attributes: icon, alt text and color as STRING expressions, plus an icon type
 * limited to the two IconTypeEnum constants.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface IconAttributes {
  PCFXmlAttributeDeclaration<String> ICON = expressionAttribute("icon", STRING).build();
  PCFXmlAttributeDeclaration<String> ICON_ALT_TEXT = expressionAttribute("iconAltText", STRING).build();
  PCFXmlAttributeDeclaration<String> ICON_COLOR = expressionAttribute("iconColor", STRING).build();
  PCFXmlAttributeDeclaration<IconTypeEnum> ICON_TYPE = enumAttribute("iconType", IconTypeEnum.class).build();
}
