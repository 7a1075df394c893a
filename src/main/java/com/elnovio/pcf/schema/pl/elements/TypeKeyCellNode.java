/*
 * Adds a boolean hasColumnFilter attribute to the cell declarations inherited from
 * ValueCellTypeNode.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class TypeKeyCellNode extends ValueCellTypeNode {
  public static final PCFXmlAttributeDeclaration<Boolean> HAS_COLUMN_FILTER = booleanAttribute("hasColumnFilter").build();
}
