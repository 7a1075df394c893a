/*
 * Compiles toolbar button group nodes into toolbar buttons widgets, adding the divider
 * configuration as a nested compiled element.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.AbstractToolbarButtons;

public class AbstractToolbarButtonsCompiler<T extends AbstractToolbarButtons> extends WidgetCompiler<T>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.AbstractToolbarButtonsWidgetConfig";
  }
  
  
  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.AbstractToolbarButtonsWidget";
  }


  @Override
  protected void addFields()
  {
    super.addFields();

    // The divider config is a child element, so it goes through compileElement into _dividerConfig
    // instead of being compiled as an attribute.
    compileElement(_source.getDividerConfig(), "_dividerConfig");
  }
}
