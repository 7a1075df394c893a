/*
 * Compiles print choices as choices with print widget classes, then adds a customizable flag and
 * the print group after the inherited fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PrintChoice;

public class PrintChoiceCompiler extends ChoiceCompiler<PrintChoice> {
  protected String getConfigClass() {
    return "com.elnovio.cc.web.print.PrintChoiceWidgetConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.cc.web.print.PrintChoiceWidget";
  }

  protected void addFields() {
    super.addFields();
    compile(PrintChoice.CUSTOMIZABLE);
    compile(PrintChoice.PRINT_GROUP);
  }
}
