/*
 * Compiles input set references through AbstractRefCompiler, supplying the input-set-ref config
 * and widget classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.InputSetRef;

public class InputSetRefCompiler extends AbstractRefCompiler<InputSetRef>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.detailview.inputs.InputSetRefWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.detailview.inputs.InputSetRefWidget";
  }
}
