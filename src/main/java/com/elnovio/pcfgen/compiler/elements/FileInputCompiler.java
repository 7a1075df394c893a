/*
 * Compiles a file input by reusing the generic input compiler, supplying just the widget class
 * name and the node attribute that holds the input's value.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.FileInputNode;
import com.elnovio.pcfgen.nodes.FileInput;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

/**
 * Compiler for file input values
 */
@SuppressWarnings({"unchecked"})
public class FileInputCompiler extends InputCompiler<FileInput> {
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.detailview.inputs.FileInputWidget";
  }

  @Override
  protected XmlAttributeDeclaration<String> valueAttribute() {
    return FileInputNode.VALUE;
  }
}
