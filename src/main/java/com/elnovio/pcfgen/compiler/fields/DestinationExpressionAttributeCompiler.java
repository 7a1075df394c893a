/*
 * Expression attribute compiler whose generated method is public static, with isMethodStatic
 * returning true so both hooks describe the same static method.
 */
package com.elnovio.pcfgen.compiler.fields;

import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class DestinationExpressionAttributeCompiler extends ExpressionAttributeCompiler {
  @Override
  protected CGModifier[] getMethodModifiers(PCFXmlAttributeDeclaration decl) {
    return new CGModifier[] {
        CGModifier.PUBLIC,
        CGModifier.STATIC
    };
  }
  
  @Override
  protected boolean isMethodStatic() {
    return true;
  }
}
