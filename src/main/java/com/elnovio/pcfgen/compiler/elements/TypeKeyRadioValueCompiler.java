/*
 * Compiles type key radio values like other type key values, swapping in only the radio value
 * widget and config class names.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TypeKeyRadioValue;

public class TypeKeyRadioValueCompiler extends TypeKeyValueCompiler<TypeKeyRadioValue>
{

  @Override
  protected String getConfigClass()
  {
   return "com.elnovio.pl.web.value.TypeKeyRadioValueWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
   return "com.elnovio.pl.web.value.TypeKeyRadioValueWidget";
  }
}
