/*
 * Search panel definition that exposes its criteria name and type and its results name and type as
 * the raw strings of the matching schema attributes, with no defaulting or parsing here.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.SearchPanelNode;

public class SearchPanel extends AbstractPanelDef
{
  public String getCriteriaName() {
    return getAttribute( SearchPanelNode.CRITERIA_NAME );
  }

  public String getSearchCriteriaType() {
    return getAttribute( SearchPanelNode.SEARCH_CRITERIA_TYPE );
  }

  public String getSearchResultsName() {
    return getAttribute( SearchPanelNode.RESULTS_NAME );
  }

  public String getSearchResultsType() {
    return getAttribute( SearchPanelNode.SEARCH_RESULTS_TYPE );
  }
}
