/*
 * Points the expression-range value compilation at the range radio widget and its config class.
 * Field compilation is inherited unchanged. Both names are fully qualified class names returned as
 * plain strings.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.RangeRadioValue;

public class RangeRadioValueCompiler extends ExpressionRangeValueCompiler<RangeRadioValue> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as RangeRadioValueWidgetConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.value.RangeRadioValueWidgetConfig";
  }

  /**
   * @gw.biz.annotation.context.object elements._aWidget as RangeRadioValueWidget
   */
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.value.RangeRadioValueWidget";
  }
}
