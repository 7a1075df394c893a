/*
 * Compiles input dividers with WidgetCompiler's defaults and only a divider widget class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.InputDivider;

public class InputDividerCompiler extends WidgetCompiler<InputDivider>
{
  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.detailview.InputDividerWidget";
  }
}
