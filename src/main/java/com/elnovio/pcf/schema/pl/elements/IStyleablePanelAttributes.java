/*
 * Shares panel styling attributes as plain strings: border, left indent and panel style. Its
 * BORDER is a separate object from IStyleableWidgetAttributes.BORDER.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface IStyleablePanelAttributes {
  PCFXmlAttributeDeclaration<String> BORDER = stringAttribute("border").build();
  PCFXmlAttributeDeclaration<String> LEFT_INDENT = stringAttribute("leftIndent").build();
  PCFXmlAttributeDeclaration<String> PANEL_STYLE = stringAttribute("panelStyle").build();
}
