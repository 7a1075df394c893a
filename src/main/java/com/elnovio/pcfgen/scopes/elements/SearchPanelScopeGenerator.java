/*
 * Adds search-criteria and search-results symbols to a search panel's section scope, each named by
 * one attribute and typed by another. Because shouldCreateScope is overridden, a scope is built
 * for every search panel, whatever its children.
 */
package com.elnovio.pcfgen.scopes.elements;

import com.elnovio.pcf.schema.pl.elements.SearchPanelNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.scopes.ElementScope;
import com.elnovio.pcfgen.scopes.ScopeSymbol;
import com.elnovio.simplexml.api.IXmlElement;

public class SearchPanelScopeGenerator extends SectionScopeGenerator {

  @Override
  public ElementScope createScope( IXmlElement<?> element, PCFNode pcfNode ) {

    // calls section scope which adds Variables, CodeSegments and BaseSymbols.
    ElementScope scope = super.createScope( element, pcfNode );

    // add Criteria Scope symbol
    String criteriaName = element.getAttribute( SearchPanelNode.CRITERIA_NAME.getAttributeName() );
    if (criteriaName != null) {
      // The criteria type is not defaulted, so a criteria name without a type attribute adds a
      // symbol whose type is null.
      String criteriaType = element.getAttribute( SearchPanelNode.SEARCH_CRITERIA_TYPE.getAttributeName() );
      scope.addScopeSymbol( criteriaName, criteriaType,
                            ScopeSymbol.SymbolSource.SearchCriteriaValue, element, SearchPanelNode.CRITERIA_NAME.getAttributeName() );
    }

    // add Result Scope symbol
    String resultsName = element.getAttribute( SearchPanelNode.RESULTS_NAME.getAttributeName() );
    if (resultsName != null) {
      String resultsType = element.getAttribute( SearchPanelNode.SEARCH_RESULTS_TYPE.getAttributeName() );

      /*********
       * NOTE:  we force a default type if none has been specified.  "java.lang.Object", etc.
       */
      if (resultsType == null) {
        // For example, a results name of results with no type attribute yields a symbol results of
        // type java.lang.Object.
        resultsType = "java.lang.Object";
      }

      scope.addScopeSymbol( resultsName, resultsType,
                            ScopeSymbol.SymbolSource.SearchResultsValue, element, SearchPanelNode.RESULTS_NAME.getAttributeName() );
    }

    return scope;
  }

  /**
   * Returning true makes super.createScope always build a scope, so the scope used above is never
   * null.
   */
  @Override
  protected boolean shouldCreateScope(IXmlElement<?> element) {
    return true;
  }
}
