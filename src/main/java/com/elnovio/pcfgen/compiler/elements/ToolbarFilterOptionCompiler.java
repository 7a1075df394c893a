/*
 * Compiles a single toolbar filter option as a plain node rather than a widget, emitting its
 * filter, label, select-on-enter and visibility attributes after the base node fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ToolbarFilterOptionNode;
import com.elnovio.pcfgen.nodes.ToolbarFilterOption;

public class ToolbarFilterOptionCompiler extends PCFNodeCompiler<ToolbarFilterOption>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarFilterOptionElementConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarFilterOptionElement";
  }

  @Override
  protected void addFields() {
    super.addFields();

    compile(ToolbarFilterOptionNode.FILTER);
    compile(ToolbarFilterOptionNode.LABEL);
    compile(ToolbarFilterOptionNode.SELECT_ON_ENTER);
    compile(ToolbarFilterOptionNode.VISIBLE);
  }
}
