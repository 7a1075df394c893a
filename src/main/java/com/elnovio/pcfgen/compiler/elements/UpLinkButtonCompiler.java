/*
 * Compiles an up-link button with the link compiler, changing only the widget and config class
 * names, which sit in the panel title package.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.UpLinkButton;

public class UpLinkButtonCompiler extends LinkCompiler<UpLinkButton>
{

  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.title.UpLinkButtonWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.title.UpLinkButtonWidget";
  }
}
