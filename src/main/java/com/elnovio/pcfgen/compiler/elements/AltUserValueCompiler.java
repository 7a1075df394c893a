/*
 * Compiles AltUserValue nodes as text values, swapping only the widget and config class names for
 * the AltUserValue ones.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.AltUserValue;

public class AltUserValueCompiler extends TextValueCompiler<AltUserValue>
{

  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.value.AltUserValueWidgetConfig";
  }


  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.value.AltUserValueWidget";
  }
}
