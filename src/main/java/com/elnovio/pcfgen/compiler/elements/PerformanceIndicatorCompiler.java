/*
 * Compiles performance indicator nodes as widgets. It names the dashboard config and element
 * classes and adds six fields after those that WidgetCompiler supplies.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.PerformanceIndicatorNode;
import com.elnovio.pcfgen.nodes.PerformanceIndicator;

public class PerformanceIndicatorCompiler extends WidgetCompiler<PerformanceIndicator> {
  public String getConfigClass() {
    return "com.elnovio.pl.web.dashboard.PerformanceIndicatorWidgetConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.pl.web.dashboard.PerformanceIndicatorWidget";
  }

  protected void addFields() {
    super.addFields();
    compile(PerformanceIndicatorNode.COLOR);
    compile(PerformanceIndicatorNode.VALUE);
    compile(PerformanceIndicatorNode.LABEL);
    compile(PerformanceIndicatorNode.PERCENTAGE_FORMAT);
    // Unlike the other fields, the action is compiled with the extra argument "_actionListener"
    // passed alongside its constant.
    compile(PerformanceIndicatorNode.ACTION, "_actionListener");
    compile(PerformanceIndicatorNode.MAX_LABEL_WIDTH);
  }
}
