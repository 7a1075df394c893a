/*
 * Compiles print sections as widgets with print section classes, adding a label and a printable
 * field after those from WidgetCompiler. PrintOptionCompiler adds the same pair for options.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.cc.elements.PrintSectionNode;
import com.elnovio.pcfgen.nodes.PrintSection;

public class PrintSectionCompiler extends WidgetCompiler<PrintSection> {
  protected String getConfigClass() {
    return "com.elnovio.cc.web.print.PrintSectionWidgetConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.cc.web.print.PrintSectionWidget";
  }

  protected void addFields() {
    super.addFields();
    compile(PrintSectionNode.LABEL);
    compile(PrintSectionNode.PRINTABLE);
  }
}
