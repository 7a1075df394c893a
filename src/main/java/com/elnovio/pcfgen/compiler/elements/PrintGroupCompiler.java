/*
 * Compiles print groups through AbstractPrintChoiceCompiler with print group widget classes. It
 * adds the customizable flag after the fields supplied by the abstract print choice compiler.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.cc.elements.PrintGroupNode;
import com.elnovio.pcfgen.nodes.PrintGroup;

public class PrintGroupCompiler extends AbstractPrintChoiceCompiler<PrintGroup> {
  protected String getConfigClass() {
    return "com.elnovio.cc.web.print.PrintGroupWidgetConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.cc.web.print.PrintGroupWidget";
  }

  protected void addFields() {
    super.addFields();
    compile(PrintGroupNode.CUSTOMIZABLE);
  }
}
