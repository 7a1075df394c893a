/*
 * Compiles print-out nodes as pages, naming the print-out config and element classes in place of
 * those PageCompiler would use.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PrintOut;

public class PrintOutCompiler extends PageCompiler<PrintOut> {
  protected String getConfigClass() {
    return "com.elnovio.cc.web.print.PrintOutConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.cc.web.print.PrintOut";
  }
}
