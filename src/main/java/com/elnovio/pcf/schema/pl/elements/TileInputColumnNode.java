/*
 * Declares one plain string attribute, labelWidth, for this element, with no default set on its
 * builder.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class TileInputColumnNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> LABEL_WIDTH = stringAttribute("labelWidth").build();
}
