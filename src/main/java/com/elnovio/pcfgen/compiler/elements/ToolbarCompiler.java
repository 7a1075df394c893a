/*
 * Compiles a toolbar node into the toolbar widget config, adding the title-placement flag to the
 * inherited widget fields and returning true for the base class's width-attribute switch.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ToolbarNode;
import com.elnovio.pcfgen.nodes.Toolbar;

public class ToolbarCompiler extends WidgetCompiler<Toolbar>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();

    compile(ToolbarNode.ALLOW_TITLE_PLACEMENT);
  }

  @Override
  protected boolean shouldCompileWidthAttributes()
  {
    return true;
  }
}
