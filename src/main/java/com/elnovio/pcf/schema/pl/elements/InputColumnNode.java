/*
 * Declares an input column with a plain-string label width and inner and outer panel spacing, the
 * same spacing pair that several panel schemas declare separately.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class InputColumnNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> LABEL_WIDTH = stringAttribute("labelWidth").build();
  public static final PCFXmlAttributeDeclaration<String> PANEL_INNER_SPACING = stringAttribute("panelInnerSpacing").build();
  public static final PCFXmlAttributeDeclaration<String> PANEL_OUTER_SPACING = stringAttribute("panelOuterSpacing").build();
}
