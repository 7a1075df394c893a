/*
 * Declares the attributes of a top-level search panel. It names its criteria and results as
 * strings, gives their types through type references, and holds search and searchCriteria
 * expressions typed as OBJECT. The other attributes are caching, search-on-enter and
 * search-on-refresh flags, a result limit and spacing strings. The type references and the OBJECT
 * expressions are declared apart, so nothing here ties a criteria or results type to those
 * expressions.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class SearchPanelNode extends PCFXmlElementSchema implements AbstractTopElementNode {
  public static final PCFXmlAttributeDeclaration<Boolean> CACHING_ENABLED = booleanAttribute("cachingEnabled").build();
  public static final PCFXmlAttributeDeclaration<Boolean> CLEAR_INVISIBLE_INPUTS = booleanAttribute("clearInvisibleInputs").build();
  /**
   * A plain name string, not an expression; resultsName below is the same.
   */
  public static final PCFXmlAttributeDeclaration<String> CRITERIA_NAME = stringAttribute("criteriaName").build();
  /**
   * An integer with no default declared here.
   */
  public static final PCFXmlAttributeDeclaration<Integer> MAX_SEARCH_RESULTS = integerAttribute("maxSearchResults").build();
  public static final PCFXmlAttributeDeclaration<String> PANEL_INNER_SPACING = stringAttribute("panelInnerSpacing").build();
  public static final PCFXmlAttributeDeclaration<String> PANEL_OUTER_SPACING = stringAttribute("panelOuterSpacing").build();
  public static final PCFXmlAttributeDeclaration<String> RESULTS_NAME = stringAttribute("resultsName").build();
  public static final PCFXmlAttributeDeclaration<Boolean> RESULT_CACHING_ENABLED = booleanAttribute("resultCachingEnabled").build();
  /**
   * Typed as OBJECT, as is searchCriteria, so neither result type is checked against the type
   * references below.
   */
  public static final PCFXmlAttributeDeclaration<String> SEARCH = expressionAttribute("search", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> SEARCH_CRITERIA = expressionAttribute("searchCriteria", OBJECT).build();
  /**
   * A type reference; searchResultsType below is declared the same way.
   */
  public static final PCFXmlAttributeDeclaration<String> SEARCH_CRITERIA_TYPE = typeRefAttribute("searchCriteriaType").build();
  public static final PCFXmlAttributeDeclaration<Boolean> SEARCH_ON_ENTER = booleanAttribute("searchOnEnter").build();
  public static final PCFXmlAttributeDeclaration<Boolean> SEARCH_ON_REFRESH = booleanAttribute("searchOnRefresh").build();
  public static final PCFXmlAttributeDeclaration<String> SEARCH_RESULTS_TYPE = typeRefAttribute("searchResultsType").build();
}
