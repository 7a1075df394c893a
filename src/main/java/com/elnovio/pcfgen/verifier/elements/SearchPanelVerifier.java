/*
 * Validates a search panel's criteria and results variable names, after the inherited panel
 * checks. Each name that is set must be a valid PCF symbol, must differ from the other name, and
 * must not already be in scope. Each error points at the attribute involved. A panel that has
 * other search panels under the same parent must also have an id.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Strings;
import com.elnovio.pcf.schema.pl.elements.SearchPanelNode;
import com.elnovio.pcfgen.nodes.SearchPanel;
import com.elnovio.pcfgen.verifier.IdentifierValidator;

import java.util.List;
import java.util.Set;

/**
 * Verification specific to the Search Panel.
 */
public class SearchPanelVerifier extends AbstractPanelDefVerifier<SearchPanel> {

  @Override
  protected void verifySelf() {
    super.verifySelf();

    // A null criteria name skips every check that involves it, and the same holds for the results
    // name.
    String criteriaName = _element.getCriteriaName();
    if (criteriaName != null && !IdentifierValidator.isValidPCFSymbolName(criteriaName)) {
      _results.addError(_element,
          SearchPanelNode.CRITERIA_NAME,
          "Java.Web.PCFVerification.VariableElement.InvalidName",
          SearchPanelNode.CRITERIA_NAME.getAttributeName(),
          criteriaName);
    }

    String resultsName = _element.getSearchResultsName();
    if (resultsName != null && !IdentifierValidator.isValidPCFSymbolName(resultsName)) {
      _results.addError(_element,
          SearchPanelNode.RESULTS_NAME,
          "Java.Web.PCFVerification.VariableElement.InvalidName",
          SearchPanelNode.RESULTS_NAME.getAttributeName(),
          resultsName);
    }

    // Equal names are reported on the results attribute only. A name that is both invalid and
    // shared gets both errors.
    if (criteriaName != null && resultsName != null && criteriaName.equals(resultsName)) {
      _results.addError(_element,
          SearchPanelNode.RESULTS_NAME,
          "Java.Web.PCFVerification.SearchPanelWidget.SameCriteriaNameAndResultsName");
    }

    // The in-scope names are gathered once and reused for both lookups.
    Set<String> containingSymbols = gatherInScopeSymbolNames();

    if (criteriaName != null && containingSymbols.contains(criteriaName)) {
      _results.addError(_element,
          SearchPanelNode.CRITERIA_NAME,
          "Java.Web.PCFVerification.VariableElement.AlreadyDefined",
          SearchPanelNode.CRITERIA_NAME.getAttributeName(),
          criteriaName);
    }

    if (resultsName != null && containingSymbols.contains(resultsName)) {
      _results.addError(_element,
          SearchPanelNode.RESULTS_NAME,
          "Java.Web.PCFVerification.VariableElement.AlreadyDefined",
          SearchPanelNode.RESULTS_NAME.getAttributeName(),
          resultsName);
    }

    // A panel with no parent has no siblings, so it needs no id.
    if (_element.getParent() != null) {
      // Sibling search panels need an id to tell them apart
      List<SearchPanel> searchPanels = _element.getParent().getChildrenOfType(SearchPanel.class);
      // The list includes this panel, so a size above one means at least one sibling. For example,
      // two sibling panels that both lack an id each get the error.
      if (searchPanels.size() > 1 && Strings.isNullOrEmpty(_element.getId())) {
        _results.addError(_element, "Java.Web.PCFVerification.SearchPanelWidget.MustSpecifyId");
      }
    }
  }
}
