/*
 * Compiles screen nodes as sections. It names the screen widget and its config class and adds the
 * dashboard-container flag after the section fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.Screen;

public class ScreenCompiler extends SectionCompiler<Screen> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as ScreenWidgetConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.screen.ScreenWidgetConfig";
  }

  /**
   * @gw.biz.annotation.context.object elements._aWidget as ScreenWidget
   */
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.screen.ScreenWidget";
  }

  /**
   * @gw.biz.annotation.context.object configs._aConfig as ScreenWidgetConfig
   */
  @Override
  protected void addFields() {
    // The section base contributes the mode and, for top-level screens only, the _isTopLevel flag.
    super.addFields();
    compile(Screen.IS_DASHBOARD_CONTAINER);
  }
}
