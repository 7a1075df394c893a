/*
 * Copies an attribute's text into the named config field without compiling it.
 */
package com.elnovio.pcfgen.compiler.fields;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.compiler.PCFCompiler;
import com.elnovio.pcfgen.compiler.SerializedConfigObject;

/**
 * Stores the attribute's text as it is.
 */
public class ScalarAttributeCompiler extends AbstractAttributeCompiler {
  @Override
  public void compile(PCFXmlAttributeDeclaration decl, String destName, PCFNode source, SerializedConfigObject dest, PCFCompiler pcfCompiler) {
    // Unlike the expression compilers, the value is stored as a plain string rather than as
    // compiled code.
    dest.setFieldValue(destName, source.getAttribute(decl));
  }
}
