/*
 * Treats a statement attribute as a Gosu attribute whose generated code returns void, overriding
 * only the return type name used by the base compiler.
 */
package com.elnovio.pcfgen.compiler.fields;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.compiler.PCFCompiler;

public class StatementAttributeCompiler extends GosuAttributeCompiler {
  public StatementAttributeCompiler() {
  }

  @Override
  protected String getReturnTypeName( PCFXmlAttributeDeclaration decl, PCFNode source, PCFCompiler pcfCompiler ){
    // The return type is void for every declaration, source and compiler.
    return "void";
  }

}
