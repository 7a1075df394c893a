/*
 * Compiles a toolbar input with the shared input compiler, changing only the widget and config
 * class names that it targets.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ToolbarInput;

public class ToolbarInputCompiler extends InputCompiler<ToolbarInput>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarInputWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarInputWidget";
  }
}
