/*
 * Compiles print toolbar buttons as toolbar buttons with print widget classes, adding a location
 * reference and print settings after the inherited toolbar button fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.cc.elements.PrintToolbarButtonNode;
import com.elnovio.pcfgen.nodes.PrintToolbarButton;

public class PrintToolbarButtonCompiler extends ToolbarButtonCompiler<PrintToolbarButton> {
  protected String getConfigClass() {
    return "com.elnovio.cc.web.print.PrintToolbarButtonWidgetConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.cc.web.print.PrintToolbarButtonWidget";
  }

  protected void addFields() {
    super.addFields();
    compile(PrintToolbarButtonNode.LOCATION_REF);
    compile(PrintToolbarButtonNode.PRINT_SETTINGS);
  }
}
