/*
 * Shares width, minimum width and maximum width as plain string attributes, and ChartPanelNode
 * re-exposes these exact objects.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface IWidthSizingAttributes {
  PCFXmlAttributeDeclaration<String> MAX_WIDTH = stringAttribute("maxWidth").build();
  PCFXmlAttributeDeclaration<String> MIN_WIDTH = stringAttribute("minWidth").build();
  PCFXmlAttributeDeclaration<String> WIDTH = stringAttribute("width").build();
}
