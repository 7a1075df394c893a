/*
 * Declares two expression attributes for a group of filter options: filters with the OBJECT type
 * argument and visible with BOOLEAN.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class ToolbarFilterOptionGroupNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> FILTERS = expressionAttribute("filters", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> VISIBLE = expressionAttribute("visible", BOOLEAN).build();
}
