/*
 * Compiles progress values as value widgets with progress widget classes, adding animation,
 * percentage and status fields taken from the progress input schema node.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ProgressInputNode;
import com.elnovio.pcfgen.nodes.ProgressValue;

public class ProgressValueCompiler extends ValueWidgetCompiler<ProgressValue> {

  protected String getConfigClass() {
    return "com.elnovio.pl.web.value.ProgressValueWidgetConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.pl.web.value.ProgressValueWidget";
  }

  protected void addFields() {
    super.addFields();
    compile(ProgressInputNode.HIDE_ANIMATION);
    compile(ProgressInputNode.PERCENTAGE);
    compile(ProgressInputNode.STATUS);
  }

  /**
   * Always answers false, which opts this widget out of whatever ValueWidgetCompiler does when a
   * node should have a value.
   */
  protected boolean shouldHaveValue() {
    return false;
  }
}
