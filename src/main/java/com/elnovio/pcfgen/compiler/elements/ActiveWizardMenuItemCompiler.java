/*
 * Compiles active wizard menu items as menu items, changing only the widget class they produce.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ActiveWizardMenuItem;

public class ActiveWizardMenuItemCompiler extends MenuItemCompiler<ActiveWizardMenuItem>
{
  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.navigation.ActiveWizardMenuItemWidget";
  }
}
