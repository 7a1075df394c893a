/*
 * Maps a toolbar divider node to its widget and config class names; it adds no fields of its own,
 * so only the inherited widget fields are compiled.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ToolbarDivider;

public class ToolbarDividerCompiler extends WidgetCompiler<ToolbarDivider>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarDividerWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarDividerWidget";
  }
}
