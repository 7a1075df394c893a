/*
 * Compiles print options on the base node compiler with label and printable fields.
 * PrintOptionGroupCompiler subclasses it through the type parameter and appends a type list.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.cc.elements.PrintOptionNode;
import com.elnovio.pcfgen.nodes.PrintOption;

public class PrintOptionCompiler<T extends PrintOption> extends PCFNodeCompiler<T> {
  protected String getConfigClass() {
    return "com.elnovio.cc.web.print.PrintOptionElementConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.cc.web.print.PrintOptionElement";
  }

  protected void addFields() {
    super.addFields();
    compile(PrintOptionNode.LABEL);
    compile(PrintOptionNode.PRINTABLE);
  }
}
