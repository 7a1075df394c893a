/*
 * Compiles button value nodes as value widgets, changing only the widget config and element
 * classes they point at.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ButtonValue;

public class ButtonValueCompiler<T extends ButtonValue>
    extends ValueWidgetCompiler<T>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.value.ButtonValueWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.value.ButtonValueWidget";
  }
}
