/*
 * Checks a list detail panel. Its selection name must be a valid symbol that clashes with nothing
 * in scope. It must hold exactly one list view panel and one card view panel, with the list view
 * first, and its selection type must be set. Child panels count whether they are defined inline or
 * referenced; a reference is judged by the panel it resolves to or, if it is unresolved, by the
 * suffix of its shared section id.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Predicate;
import com.elnovio.pcf.schema.pl.elements.ListDetailPanelNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFindUtil;
import com.elnovio.pcfgen.SharedSectionConstructorExpression;
import com.elnovio.pcfgen.nodes.AbstractPanelDef;
import com.elnovio.pcfgen.nodes.AbstractRef;
import com.elnovio.pcfgen.nodes.CardViewPanel;
import com.elnovio.pcfgen.nodes.ListDetailPanel;
import com.elnovio.pcfgen.nodes.ListViewPanel;
import com.elnovio.pcfgen.nodes.PanelRef;
import com.elnovio.pcfgen.nodes.SymbolElement;
import com.elnovio.pcfgen.verifier.IdentifierValidator;

import java.util.List;
import java.util.Set;

public class ListDetailPanelVerifier extends AbstractPanelDefVerifier<ListDetailPanel> {

  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifySelectionName();
    verifyListViewAndCardView();
    verifySelectionType();
  }

  private void verifySelectionName() {
    String selectionName = _element.getSelectionName();
    // Without a selection name there is nothing to check.
    if (selectionName == null) {
      return;
    }
    if (!IdentifierValidator.isValidPCFSymbolName(selectionName)) {
      _results.addError(_element, ListDetailPanelNode.SELECTION_NAME, "Java.Web.PCFVerification.VariableElement.InvalidName",
        ListDetailPanelNode.SELECTION_NAME.getAttributeName(),
        _element.getSelectionName());
    }
    // A clash with one of the panel's own symbol children is reported on that child and ends the
    // method, so the in-scope check below is skipped; an invalid name does not end it.
    for (SymbolElement symbolElement : _element.getChildrenOfType(SymbolElement.class)) {
      String symbolName = symbolElement.getName();
      if (symbolName != null &&
              selectionName.equals(symbolName)) {
        _results.addError((PCFNode) symbolElement, symbolElement.getNameAttribute(),
          "Java.Web.PCFVerification.ListDetailPanelWidget.SelectionNameConflictsWithRequireOrVariable",
          ((PCFNode) symbolElement).getXmlElementName(), selectionName);
        return;
      }
    }
    Set<String> symbolNames = gatherInScopeSymbolNames();
    if (symbolNames.contains(selectionName)) {
      _results.addError(_element, ListDetailPanelNode.SELECTION_NAME,
              "Java.Web.PCFVerification.VariableElement.AlreadyDefined",
              ListDetailPanelNode.SELECTION_NAME.getAttributeName(),
              selectionName);
    }
  }

  private void verifyListViewAndCardView() {
    List<PCFNode> lvChildren = findChildPanelsOfType(ListViewPanel.class);
    List<PCFNode> cvChildren = findChildPanelsOfType(CardViewPanel.class);

    // The checks are chained, so only the first failure is reported; a wrong list view count hides
    // any card view problem.
    if (lvChildren.size() != 1) {
      _results.addError(_element, "Java.Web.PCFVerification.ListDetailPanelWidget.MustContainOnlyOneChildListViewPanel", lvChildren.size());
    } else if (cvChildren.size() != 1) {
      _results.addError(_element, "Java.Web.PCFVerification.ListDetailPanelWidget.MustContainOnlyOneChildListCardViewPanel", cvChildren.size());
    } else if (_element.getChildren().indexOf(lvChildren.get(0)) > _element.getChildren().indexOf(cvChildren.get(0))) {
      _results.addError(_element, "Java.Web.PCFVerification.ListDetailPanelWidget.MustHaveListViewBeforeCardView");
    }
  }

  private void verifySelectionType() {
    if (_element.getSelectionType() == null) {
      _results.addError(_element, "Java.Web.PCFVerification.ListDetailPanelWidget.NullSelectType");
    }
  }

  private List<PCFNode> findChildPanelsOfType(final Class<? extends AbstractPanelDef> type) {
    return PCFNodeFindUtil.findChildren(_element, new Predicate<PCFNode>() {
      @Override
      public boolean apply(PCFNode pcfElement) {
        // Matches nodes of the requested type directly, or references whose target has that type.
        return type.isInstance(pcfElement)
                || (pcfElement instanceof AbstractRef && hasPanelType((PanelRef) pcfElement, type));
      }
    });
  }

  public boolean hasPanelType(PanelRef panelRef, Class<? extends PCFNode> panelType) {
    // A resolved reference is judged by its target's class; otherwise the shared section id's
    // suffix decides, and a card view also accepts the detail view suffix. Any other panel type,
    // or a reference with neither a target nor a constructor, gives false.
    PCFNode panel = panelRef.getReferencedChild();
    if (panel != null) {
      return panelType.isInstance(panel);
    } else {
      SharedSectionConstructorExpression pcfConstructor = panelRef.getSharedSectionConstructorExpression();
      if (pcfConstructor != null) {
        String panelId = pcfConstructor.getSharedSectionId();
        if (panelType == ListViewPanel.class) {
          return panelId.endsWith(ListViewPanelVerifier.ID_SUFFIX);
        } else if (panelType == CardViewPanel.class) {
          return panelId.endsWith(CardViewPanelVerifier.ID_SUFFIX) || panelId.endsWith(DetailViewPanelVerifier.ID_SUFFIX);
        }
      }
    }
    return false;
  }
}
