/*
 * Compiles hidden inputs using InputCompiler's fields and config class, changing only the widget
 * class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.HiddenInput;

public class HiddenInputCompiler
    extends InputCompiler<HiddenInput>
{
  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.detailview.inputs.HiddenInputWidget";
  }
}
