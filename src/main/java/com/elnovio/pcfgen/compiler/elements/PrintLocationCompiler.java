/*
 * Compiles print locations through AbstractPrintChoiceCompiler, overriding only the two class
 * names and keeping its field list as it is.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PrintLocation;

public class PrintLocationCompiler extends AbstractPrintChoiceCompiler<PrintLocation> {
  protected String getConfigClass() {
    return "com.elnovio.cc.web.print.PrintLocationWidgetConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.cc.web.print.PrintLocationWidget";
  }
}
