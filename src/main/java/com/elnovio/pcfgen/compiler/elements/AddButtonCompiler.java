/*
 * Compiles add buttons through the iterator add widget compiler, naming only the add button widget
 * class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.AddButton;

public class AddButtonCompiler extends IteratorAddWidgetCompiler<AddButton>
{
  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.AddButtonWidget";
  }
}
