/*
 * Compiles a search item node into a search item widget config. After the base widget fields it
 * adds the after-failure setting, text clearing, label, failure and result attributes, the
 * searched property, the search expression and the validation error.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.SearchItemNode;
import com.elnovio.pcfgen.nodes.SearchItem;

public class SearchItemCompiler extends WidgetCompiler<SearchItem> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as SearchItemWidgetConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.search.SearchItemWidgetConfig";
  }

  /**
   * @gw.biz.annotation.context.object elements._aWidget as SearchItemWidget
   */
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.search.SearchItemWidget";
  }

  /**
   * @gw.biz.annotation.context.object configs._aConfig as SearchItemWidgetConfig
   */
  @Override
  protected void addFields() {
    // Inherited widget fields are compiled before the search-specific attributes below.
    super.addFields();
    compile(SearchItemNode.AFTER_FAILURE);
    compile(SearchItemNode.CLEAR_SEARCH_TEXT);
    compile(SearchItemNode.LABEL);
    compile(SearchItemNode.ON_FAILURE);
    compile(SearchItemNode.ON_RESULT);
    compile(SearchItemNode.PROPERTY);
    compile(SearchItemNode.SEARCH);
    compile(SearchItemNode.VALIDATION_ERROR);
  }
}
