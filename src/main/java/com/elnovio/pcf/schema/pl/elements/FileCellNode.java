/*
 * Declares a file cell whose value expression gets its type from FileValueExpressionTypeProvider
 * instead of a fixed type.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.pl.FileValueExpressionTypeProvider;

public class FileCellNode extends ValueCellTypeNode implements FileValueAttributes {
  public static final PCFXmlAttributeDeclaration<String> VALUE = expressionAttribute("value", new FileValueExpressionTypeProvider()).build();
}
