/*
 * Compiles info bars with SectionCompiler's field handling, naming only the info-bar config and
 * widget classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.InfoBar;

public class InfoBarCompiler
    extends SectionCompiler<InfoBar>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.InfoBarWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.InfoBarWidget";
  }
}
