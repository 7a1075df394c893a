/*
 * Wraps an attribute's raw text in a JavascriptExpression and stores it on the destination field,
 * without parsing it or generating a method.
 */
package com.elnovio.pcfgen.compiler.fields;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.compiler.JavascriptExpression;
import com.elnovio.pcfgen.compiler.PCFCompiler;
import com.elnovio.pcfgen.compiler.SerializedConfigObject;

public class JavascriptExpressionAttributeCompiler extends AbstractAttributeCompiler {
  public void compile(PCFXmlAttributeDeclaration decl, String destName, PCFNode source, SerializedConfigObject dest, PCFCompiler compiler) {
    // Unlike the Gosu compilers, this one has no empty-attribute check, so whatever getAttribute
    // returns is wrapped.
    String attributeValue = source.getAttribute(decl);
    dest.setFieldValue(destName, new JavascriptExpression(attributeValue));
  }
}
