/*
 * Groups five menu links title declarations: title, icon, alt text and color as STRING
 * expressions, and an IconTypeEnum icon type.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

/**
 * Interface fields are implicitly public, static and final, so each declaration is built once when
 * the interface initializes.
 */
public interface MenuLinksTitleAttributes {
  PCFXmlAttributeDeclaration<String> MENU_LINKS_TITLE = expressionAttribute("menuLinksTitle", STRING).build();
  PCFXmlAttributeDeclaration<String> MENU_LINKS_TITLE_ICON = expressionAttribute("menuLinksTitleIcon", STRING).build();
  PCFXmlAttributeDeclaration<String> MENU_LINKS_TITLE_ICON_ALT_TEXT = expressionAttribute("menuLinksTitleIconAltText", STRING).build();
  PCFXmlAttributeDeclaration<String> MENU_LINKS_TITLE_ICON_COLOR = expressionAttribute("menuLinksTitleIconColor", STRING).build();
  PCFXmlAttributeDeclaration<IconTypeEnum> MENU_LINKS_TITLE_ICON_TYPE = enumAttribute("menuLinksTitleIconType", IconTypeEnum.class).build();
}
