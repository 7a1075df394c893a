/*
 * Compiles search panels on top of the panel definition compilation. It names the search panel
 * widget and its config class. It then adds the search criteria and results settings, the caching
 * switches, the search triggers, the maximum result count and the panel spacing.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.SearchPanelNode;
import com.elnovio.pcfgen.nodes.SearchPanel;

public class SearchPanelCompiler extends AbstractPanelDefCompiler<SearchPanel> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as SearchPanelWidgetConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.search.SearchPanelWidgetConfig";
  }

  /**
   * @gw.biz.annotation.context.object elements._aWidget as SearchPanelWidget
   */
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.search.SearchPanelWidget";
  }

  /**
   * @gw.biz.annotation.context.object configs._aConfig as SearchPanelWidgetConfig
   */
  @Override
  protected void addFields() {
    // Base panel fields come first. The criteria and the results each have both a name and a type
    // attribute. Caching is set by two separate attributes, one general and one for results.
    super.addFields();
    compile(SearchPanelNode.CACHING_ENABLED);
    compile(SearchPanelNode.CLEAR_INVISIBLE_INPUTS);
    compile(SearchPanelNode.CRITERIA_NAME);
    compile(SearchPanelNode.MAX_SEARCH_RESULTS);
    compile(SearchPanelNode.SEARCH);
    compile(SearchPanelNode.RESULT_CACHING_ENABLED);
    compile(SearchPanelNode.RESULTS_NAME);
    compile(SearchPanelNode.SEARCH_CRITERIA);
    compile(SearchPanelNode.SEARCH_CRITERIA_TYPE);
    compile(SearchPanelNode.SEARCH_ON_ENTER);
    compile(SearchPanelNode.SEARCH_ON_REFRESH);
    compile(SearchPanelNode.SEARCH_RESULTS_TYPE);
    compile(SearchPanelNode.PANEL_INNER_SPACING);
    compile(SearchPanelNode.PANEL_OUTER_SPACING);
  }
}
