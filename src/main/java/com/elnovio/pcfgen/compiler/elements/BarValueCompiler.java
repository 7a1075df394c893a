/*
 * Compiles bar value nodes into bar value widgets, adding thresholds with their inclusiveness, the
 * percentage, style switching and status after the inherited value fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.BarInputNode;
import com.elnovio.pcfgen.nodes.BarValue;

public class BarValueCompiler extends ValueWidgetCompiler<BarValue>
{

  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.value.BarValueWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.value.BarValueWidget";
  }

  @Override
  protected void addFields()
  {
    super.addFields();

    compile(BarInputNode.HIGH_INCLUSIVE);
    compile(BarInputNode.HIGH_THRESHOLD);
    compile(BarInputNode.LOW_INCLUSIVE);
    compile(BarInputNode.LOW_THRESHOLD);
    compile(BarInputNode.PERCENTAGE);
    compile(BarInputNode.SWITCH_HIGH_LOW_STYLE);
    compile(BarInputNode.STATUS);
  }

  /**
   * Returns false for every bar value, overriding the inherited shouldHaveValue answer; the
   * superclass decides what that answer changes.
   */
  @Override
  protected boolean shouldHaveValue()
  {
    return false;
  }


}
