/*
 * Compiles checkbox group type key values through the type key value compiler, changing only the
 * widget config and element classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.CheckboxGroupTypeKeyValue;

public class CheckboxGroupTypeKeyValueCompiler
    extends TypeKeyValueCompiler<CheckboxGroupTypeKeyValue>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.value.CheckboxGroupTypeKeyValueWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.value.CheckboxGroupTypeKeyValueWidget";
  }
}
