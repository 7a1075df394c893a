/*
 * Compiles radio boolean values, accepting any BooleanDropdownValue node, with the inherited
 * boolean fields and the radio widget class names.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.BooleanDropdownValue;

public class BooleanRadioValueCompiler<T extends BooleanDropdownValue> extends BooleanValueCompiler<T>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.value.BooleanRadioValueWidgetConfig";
  }


  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.value.BooleanRadioValueWidget";
  }
}
