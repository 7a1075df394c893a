/*
 * Compiles dropdown boolean values with the inherited boolean fields, overriding only the widget
 * and config class names.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.BooleanDropdownValue;

public class BooleanDropdownValueCompiler<T extends BooleanDropdownValue> extends BooleanValueCompiler<T>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.value.BooleanDropdownValueWidgetConfig";
  }


  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.value.BooleanDropdownValueWidget";
  }
}
