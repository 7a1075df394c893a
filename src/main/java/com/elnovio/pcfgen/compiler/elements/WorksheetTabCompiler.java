/*
 * Maps a worksheet tab, compiled as a menu item, to its generated widget config and element
 * classes; its fields come from the menu item compiler.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.WorksheetTab;

public class WorksheetTabCompiler extends MenuItemCompiler<WorksheetTab> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.workspace.WorksheetTabWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.workspace.WorksheetTabWidget";
  }

}
