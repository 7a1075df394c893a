/*
 * Compiles the search item's value as a text value. It supplies the search item value widget and
 * its config class, while the text value compilation provides the fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.SearchItemValue;

public class SearchItemValueCompiler extends TextValueCompiler<SearchItemValue> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as SearchItemValueWidgetConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.search.SearchItemValueWidgetConfig";
  }

  /**
   * @gw.biz.annotation.context.object elements._aWidget as SearchItemValueWidget
   */
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.search.SearchItemValueWidget";
  }
}
