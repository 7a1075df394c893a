/*
 * Shares height, maximum height and minimum height as plain string attributes, so sizes are kept
 * as text rather than typed numbers.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface IHeightSizingAttributes {
  PCFXmlAttributeDeclaration<String> HEIGHT = stringAttribute("height").build();
  PCFXmlAttributeDeclaration<String> MAX_HEIGHT = stringAttribute("maxHeight").build();
  PCFXmlAttributeDeclaration<String> MIN_HEIGHT = stringAttribute("minHeight").build();
}
