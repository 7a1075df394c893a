/*
 * Compiles print-out buttons as toolbar buttons, changing only the config and element classes to
 * the print-out button widgets.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PrintOutButton;

public class PrintOutButtonCompiler extends ToolbarButtonCompiler<PrintOutButton> {
  protected String getConfigClass() {
    return "com.elnovio.cc.web.print.PrintOutButtonWidgetConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.cc.web.print.PrintOutButtonWidget";
  }
}
