/*
 * Shares width, minimum width and maximum width for a value section, all as plain strings,
 * mirroring IWidthSizingAttributes under distinct attribute names.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface IValueSectionWidthSizingAttributes {
  PCFXmlAttributeDeclaration<String> VALUE_SECTION_MAX_WIDTH = stringAttribute("valueSectionMaxWidth").build();
  PCFXmlAttributeDeclaration<String> VALUE_SECTION_MIN_WIDTH = stringAttribute("valueSectionMinWidth").build();
  PCFXmlAttributeDeclaration<String> VALUE_SECTION_WIDTH = stringAttribute("valueSectionWidth").build();
}
