/*
 * Compiles the search item button as an image button. It supplies the search item button widget
 * and its config class, and all fields come from the image button compilation.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.SearchItemButton;

public class SearchItemButtonCompiler extends ImageButtonCompiler<SearchItemButton> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as SearchItemButtonWidgetConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.search.SearchItemButtonWidgetConfig";
  }

  /**
   * @gw.biz.annotation.context.object elements._aWidget as SearchItemButtonWidget
   */
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.search.SearchItemButtonWidget";
  }
}
