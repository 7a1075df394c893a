/*
 * Compiles a toolbar flag as a widget into the flag element config, adding the condition and name
 * attributes after the inherited widget fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ToolbarFlagNode;
import com.elnovio.pcfgen.nodes.ToolbarFlag;

public class ToolbarFlagCompiler extends WidgetCompiler<ToolbarFlag>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarFlagElementConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarFlagElement";
  }

  @Override
  protected void addFields() {
    super.addFields();

    compile(ToolbarFlagNode.CONDITION);
    compile(ToolbarFlagNode.NAME);
  }
}
