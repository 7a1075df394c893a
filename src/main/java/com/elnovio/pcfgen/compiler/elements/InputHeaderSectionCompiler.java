/*
 * Compiles input header sections with every InputSectionCompiler field, naming header-specific
 * config and widget classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.InputHeaderSection;

public class InputHeaderSectionCompiler extends InputSectionCompiler<InputHeaderSection>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.detailview.InputHeaderSectionWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.detailview.InputHeaderSectionWidget";
  }
}
