/*
 * Compiles accelerated menu action nodes as titled menu sections, changing only the widget and
 * config class names they are built from.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.AcceleratedMenuActions;

public class AcceleratedMenuActionsCompiler extends MenuSectionWithTitleCompiler<AcceleratedMenuActions>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.menus.AcceleratedMenuActionsWidgetConfig";
  }


  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.menus.AcceleratedMenuActionsWidget";
  }
}
