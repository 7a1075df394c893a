/*
 * Compiles print section range values as range values with print-specific widget classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PrintSectionRangeValue;

public class PrintSectionRangeValueCompiler extends RangeValueCompiler<PrintSectionRangeValue> {
  protected String getConfigClass() {
    return "com.elnovio.cc.web.print.PrintSectionRangeValueWidgetConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.cc.web.print.PrintSectionRangeValueWidget";
  }

  /**
   * Answers false whatever result type is passed in, so the default-setter check never passes for
   * this compiler.
   */
  protected boolean shouldSetDefaultSetter(String resultType) {
    return false;
  }
}
