/*
 * Compiles a toolbar filter value through the range value compiler, pointing it at the filter
 * value widget and config classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ToolbarFilterValue;

public class ToolbarFilterValueCompiler extends RangeValueCompiler<ToolbarFilterValue>
{

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarFilterValueWidget";
  }

  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarFilterValueWidgetConfig";
  }

  /**
   * Answers false to the inherited shouldHaveValue check for filter values.
   */
  @Override
  protected boolean shouldHaveValue()
  {
    return false;
  }
}
