/*
 * Compiles input footer sections with every InputSectionCompiler field, naming footer-specific
 * config and widget classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.InputFooterSection;

public class InputFooterSectionCompiler extends InputSectionCompiler<InputFooterSection>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.detailview.InputFooterSectionWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.detailview.InputFooterSectionWidget";
  }
}
