/*
 * Points the reference compilation at the screen reference widget and its config class, leaving
 * field compilation to the reference base.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ScreenRef;

public class ScreenRefCompiler extends AbstractRefCompiler<ScreenRef> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as ScreenRefWidgetConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.screen.ScreenRefWidgetConfig";
  }

  /**
   * @gw.biz.annotation.context.object elements._aWidget as ScreenRefWidget
   */
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.screen.ScreenRefWidget";
  }
}
