/*
 * Compiles a group of toolbar filter options as a plain node, adding the group's filters and
 * visibility attributes after the base node fields; unlike a single option, it carries no label.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ToolbarFilterOptionGroupNode;
import com.elnovio.pcfgen.nodes.ToolbarFilterOptionGroup;

public class ToolbarFilterOptionGroupCompiler extends PCFNodeCompiler<ToolbarFilterOptionGroup>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarFilterOptionGroupElementConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarFilterOptionGroupElement";
  }

  @Override
  protected void addFields() {
    super.addFields();

    compile(ToolbarFilterOptionGroupNode.FILTERS);
    compile(ToolbarFilterOptionGroupNode.VISIBLE);
  }
}
