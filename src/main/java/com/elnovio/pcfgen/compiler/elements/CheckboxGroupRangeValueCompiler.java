/*
 * Compiles checkbox group range values through the expression range value compiler, changing only
 * the widget config and element classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.CheckboxGroupRangeValue;

public class CheckboxGroupRangeValueCompiler extends ExpressionRangeValueCompiler<CheckboxGroupRangeValue>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.value.CheckboxGroupRangeValueWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.value.CheckboxGroupRangeValueWidget";
  }
}
