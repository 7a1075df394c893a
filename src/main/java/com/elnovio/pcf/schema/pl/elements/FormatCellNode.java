/*
 * A cell type that adds the shared stacked flag, re-exposed from StackedAttributes.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class FormatCellNode extends CellTypeNode implements StackedAttributes {
  public static final PCFXmlAttributeDeclaration<Boolean> STACKED = StackedAttributes.STACKED;
}
