/*
 * Compiles a toolbar button set as a section, then gathers the node's ReferencedWidget children
 * and emits them as one list field.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ReferencedWidget;
import com.elnovio.pcfgen.nodes.ToolbarButtonSet;

import java.util.List;

public class ToolbarButtonSetCompiler extends SectionCompiler<ToolbarButtonSet>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarButtonSetWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarButtonSetWidget";
  }

  @Override
  protected void addFields() {
    // The inherited section fields come first, and the referenced-widget list follows them.
    super.addFields();

    final List<ReferencedWidget> referencedIterators = _source.getChildrenOfType(ReferencedWidget.class);
    compileList(referencedIterators, "_referencedIterators");
  }
}
