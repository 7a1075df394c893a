/*
 * Compiles add menu items through the iterator add widget compiler, overriding only the widget
 * class name.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.AddMenuItem;

public class AddMenuItemCompiler extends IteratorAddWidgetCompiler<AddMenuItem>
{
  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.AddMenuItemWidget";
  }
}
