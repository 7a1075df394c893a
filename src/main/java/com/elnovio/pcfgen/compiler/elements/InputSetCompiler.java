/*
 * Compiles input sets with SectionCompiler's field handling, naming only the input-set config and
 * widget classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.InputSet;

public class InputSetCompiler extends SectionCompiler<InputSet>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.detailview.inputs.InputSetWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.detailview.inputs.InputSetWidget";
  }
}
