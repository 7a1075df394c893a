/*
 * Compiles hidden links: LinkCompiler does all field compilation, and this class only names the
 * hidden-link config and widget classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.HiddenLink;

public class HiddenLinkCompiler extends LinkCompiler<HiddenLink>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.action.HiddenLinkWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.action.HiddenLinkWidget";
  }
}
