/*
 * Reuses ValueCellTypeNode's sortBy declaration and the stacked flag from StackedAttributes, so
 * these cells share those exact declaration objects.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class LinkCellNode extends CellTypeNode implements StackedAttributes {
  public static final PCFXmlAttributeDeclaration<String> SORT_BY = ValueCellTypeNode.SORT_BY;
  public static final PCFXmlAttributeDeclaration<Boolean> STACKED = StackedAttributes.STACKED;
}
