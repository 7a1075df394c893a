/*
 * Compiles print details on the base node compiler, adding a location reference, a symbol name and
 * a symbol type. PrintLocationDetailCompiler extends this class through the type parameter and
 * overrides both class names.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.cc.elements.PrintDetailNode;
import com.elnovio.pcfgen.nodes.PrintDetail;

public class PrintDetailCompiler<T extends PrintDetail> extends PCFNodeCompiler<T> {
  protected String getConfigClass() {
    return "com.elnovio.cc.web.print.PrintDetailElementConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.cc.web.print.PrintDetailElement";
  }

  protected void addFields() {
    super.addFields();
    compile(PrintDetailNode.LOCATION_REF);
    compile(PrintDetailNode.SYMBOL_NAME);
    compile(PrintDetailNode.SYMBOL_TYPE);
  }
}
