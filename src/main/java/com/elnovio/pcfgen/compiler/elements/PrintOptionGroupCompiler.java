/*
 * Compiles print option groups as print options with group-specific classes. Each group node gets
 * the label and printable fields first, then the type list.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.cc.elements.PrintOptionGroupNode;
import com.elnovio.pcfgen.nodes.PrintOptionGroup;

public class PrintOptionGroupCompiler extends PrintOptionCompiler<PrintOptionGroup> {
  protected String getConfigClass() {
    return "com.elnovio.cc.web.print.PrintOptionGroupElementConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.cc.web.print.PrintOptionGroupElement";
  }

  protected void addFields() {
    super.addFields();
    compile(PrintOptionGroupNode.TYPELIST);
  }
}
