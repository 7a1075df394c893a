/*
 * Generic base for type key values on the range value compiler, targeting the type key value
 * widget classes; TypeKeyRadioValueCompiler extends it.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TypeKeyValue;

public class TypeKeyValueCompiler<T extends TypeKeyValue> extends RangeValueCompiler<T>
{

  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.value.TypeKeyValueWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.value.TypeKeyValueWidget";
  }

}
