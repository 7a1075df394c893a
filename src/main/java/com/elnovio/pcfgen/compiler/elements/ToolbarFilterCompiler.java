/*
 * Compiles a toolbar filter by reusing the toolbar range input compiler, swapping in the filter
 * widget classes and adding cache, iterator and name attributes to the input fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ToolbarFilterNode;
import com.elnovio.pcfgen.nodes.ToolbarFilter;

public class ToolbarFilterCompiler extends ToolbarRangeInputCompiler<ToolbarFilter>
{

  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarFilterWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarFilterWidget";
  }

  @Override
  protected void addFields() {
    // The inherited input fields come first; ToolbarRangeInputCompiler adds none of its own, so
    // these come from InputCompiler.
    super.addFields();

    compile(ToolbarFilterNode.CACHE_KEY);
    compile(ToolbarFilterNode.CACHE_OPTIONS);
    compile(ToolbarFilterNode.ITERATOR);
    compile(ToolbarFilterNode.NAME);
  }

  @Override
  protected boolean shouldCompileWidthAttributes()
  {
    return true;
  }
}
