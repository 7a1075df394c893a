/*
 * Compiles BR nodes into template line break widgets; it sets only the config and element class
 * names and adds no fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.BR;

public class BRCompiler extends WidgetCompiler<BR>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.config.pcftemplate.TemplateValueLineBreakWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.config.pcftemplate.TemplateValueLineBreakWidget";
  }
}
