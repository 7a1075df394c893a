/*
 * Compiles print option locations through AbstractPrintOptionCompiler with location-specific
 * classes. It appends a filter, a list view reference and a location reference after the inherited
 * fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.cc.elements.PrintOptionLocationNode;
import com.elnovio.pcfgen.nodes.PrintOptionLocation;

public class PrintOptionLocationCompiler extends AbstractPrintOptionCompiler<PrintOptionLocation> {
  protected String getConfigClass() {
    return "com.elnovio.cc.web.print.PrintOptionLocationElementConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.cc.web.print.PrintOptionLocationElement";
  }

  protected void addFields() {
    super.addFields();
    // The filter constant carries the extra argument "_filterSet", matching the filter in
    // PrintLocationDetailCompiler.
    compile(PrintOptionLocationNode.FILTER, "_filterSet");
    compile(PrintOptionLocationNode.LIST_VIEW_REF);
    compile(PrintOptionLocationNode.LOCATION_REF);
  }
}
