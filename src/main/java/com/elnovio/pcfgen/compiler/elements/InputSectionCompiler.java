/*
 * Compiles input sections with all of InputColumnCompiler's fields and size handling, naming
 * section config and widget classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.InputSection;

public class InputSectionCompiler<T extends InputSection> extends InputColumnCompiler<T>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.detailview.InputSectionWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.detailview.InputSectionWidget";
  }
}
