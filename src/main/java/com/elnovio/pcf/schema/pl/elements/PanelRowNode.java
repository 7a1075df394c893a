/*
 * Declares the attributes of a panel row: a boolean column divider flag and inner and outer
 * spacing values that are kept as unchecked strings.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class PanelRowNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<Boolean> COLUMN_DIVIDER = booleanAttribute("columnDivider").build();
  public static final PCFXmlAttributeDeclaration<String> PANEL_INNER_SPACING = stringAttribute("panelInnerSpacing").build();
  public static final PCFXmlAttributeDeclaration<String> PANEL_OUTER_SPACING = stringAttribute("panelOuterSpacing").build();
}
