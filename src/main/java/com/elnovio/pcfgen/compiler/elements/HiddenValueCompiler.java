/*
 * Compiles hidden values with ValueWidgetCompiler's fields and config class, overriding only the
 * widget class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.HiddenValue;

public class HiddenValueCompiler
    extends ValueWidgetCompiler<HiddenValue>
{
  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.value.HiddenValueWidget";
  }
}
