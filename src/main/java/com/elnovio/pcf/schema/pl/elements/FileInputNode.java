/*
 * Declares a file input whose value type comes from FileValueExpressionTypeProvider, while
 * DROPZONE_WIDGETS re-exposes FileValueAttributes' declaration as this class's own field.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.pl.FileValueExpressionTypeProvider;

public class FileInputNode extends ValueInputTypeNode implements FileValueAttributes {
  public static final PCFXmlAttributeDeclaration<String> DROPZONE_WIDGETS = FileValueAttributes.DROPZONE_WIDGETS;
  public static final PCFXmlAttributeDeclaration<String> VALUE = expressionAttribute("value", new FileValueExpressionTypeProvider()).build();
}
