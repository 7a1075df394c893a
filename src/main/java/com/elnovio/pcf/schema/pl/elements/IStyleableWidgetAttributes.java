/*
 * Shares widget styling attributes as plain strings: border, outer spacing and widget style. A
 * class implementing both styleable interfaces inherits two BORDER fields and must qualify the
 * name to use either one.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface IStyleableWidgetAttributes {
  PCFXmlAttributeDeclaration<String> BORDER = stringAttribute("border").build();
  PCFXmlAttributeDeclaration<String> WIDGET_OUTER_SPACING = stringAttribute("widgetOuterSpacing").build();
  PCFXmlAttributeDeclaration<String> WIDGET_STYLE = stringAttribute("widgetStyle").build();
}
