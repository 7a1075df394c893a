/*
 * Compiles a reference to a toolbar button set into the matching ref widget config, adding the
 * iterators attribute and the referenced set attribute on top of the inherited reference fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ToolbarButtonSetRefNode;
import com.elnovio.pcfgen.nodes.ToolbarButtonSetRef;

public class ToolbarButtonSetRefCompiler extends AbstractRefCompiler<ToolbarButtonSetRef>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarButtonSetRefWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarButtonSetRefWidget";
  }
  @Override
  protected void addFields()
  {
    super.addFields();
    compile(ToolbarButtonSetRefNode.ITERATORS);
    compile(ToolbarButtonSetRefNode.TOOLBAR_BUTTON_SET_ATTRIBUTE, "_pcfConstructor");
  }
}
