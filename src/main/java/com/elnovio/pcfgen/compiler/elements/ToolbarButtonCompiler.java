/*
 * Maps toolbar button nodes to the toolbar button widget and config classes, and adds four
 * toolbar-specific attributes after the fields that the inherited button compiler emits.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ToolbarButtonNode;
import com.elnovio.pcfgen.nodes.ToolbarButton;

public class ToolbarButtonCompiler<T extends ToolbarButton> extends ButtonCompiler<T>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarButtonWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarButtonWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();

    compile(ToolbarButtonNode.FLAGS);
    compile(ToolbarButtonNode.FLATTEN);
    // The iterator's field name comes from the protected hook below, which subclasses may override
    // to store it under another name.
    compile(ToolbarButtonNode.ITERATOR, getIteratorFieldName());
    compile(ToolbarButtonNode.NUM_ENTRIES_PER_COLUMN);
  }

  protected String getIteratorFieldName()
  {
    return "_iterator";
  }
}
