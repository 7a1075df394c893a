/*
 * Maps a worksheet tab bar to its generated widget classes and adds its nested tab configuration
 * to the tab bar fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.WorksheetTabBar;

public class WorksheetTabBarCompiler extends TabBarCompiler<WorksheetTabBar> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.workspace.WorksheetTabBarWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.workspace.WorksheetTabBarWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    // The tab config child is compiled as its own element into the _tabConfig field.
    compileElement(_source.getTabConfig(), "_tabConfig");
  }
}
