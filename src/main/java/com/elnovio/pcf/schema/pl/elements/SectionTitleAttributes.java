/*
 * Mixin interface for section titles: title, icon, alt text and color String expressions, and an
 * icon type enum.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface SectionTitleAttributes {
  PCFXmlAttributeDeclaration<String> TITLE = expressionAttribute("title", STRING).build();
  PCFXmlAttributeDeclaration<String> TITLE_ICON = expressionAttribute("titleIcon", STRING).build();
  PCFXmlAttributeDeclaration<String> TITLE_ICON_ALT_TEXT = expressionAttribute("titleIconAltText", STRING).build();
  PCFXmlAttributeDeclaration<String> TITLE_ICON_COLOR = expressionAttribute("titleIconColor", STRING).build();
  /**
   * Unlike the other four, this is a fixed value from IconTypeEnum, not an expression.
   */
  PCFXmlAttributeDeclaration<IconTypeEnum> TITLE_ICON_TYPE = enumAttribute("titleIconType", IconTypeEnum.class).build();
}
