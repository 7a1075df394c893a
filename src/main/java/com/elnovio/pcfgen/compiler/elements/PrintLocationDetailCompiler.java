/*
 * Compiles print location details on top of PrintDetailCompiler. Each node first gets the location
 * reference and symbol fields, then the base location, filter, list view reference and printable
 * flag.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.cc.elements.PrintLocationDetailNode;
import com.elnovio.pcfgen.nodes.PrintLocationDetail;

public class PrintLocationDetailCompiler extends PrintDetailCompiler<PrintLocationDetail> {
  protected String getConfigClass() {
    return "com.elnovio.cc.web.print.PrintLocationDetailElementConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.cc.web.print.PrintLocationDetailElement";
  }

  protected void addFields() {
    super.addFields();
    compile(PrintLocationDetailNode.BASE_LOCATION);
    // The filter is compiled with the extra argument "_filterSet", as PrintOptionLocationCompiler
    // also does.
    compile(PrintLocationDetailNode.FILTER, "_filterSet");
    compile(PrintLocationDetailNode.LIST_VIEW_REF);
    compile(PrintLocationDetailNode.PRINTABLE);
  }
}
