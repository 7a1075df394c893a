/*
 * Checks an iterator widget's settings and records errors and warnings in _results against
 * _element. verifySelf runs the inherited widget checks first and then a fixed series of checks,
 * none of which returns early or stops the others, so one element can collect several messages in
 * one pass. The checks cover the entry name, the value, how rows are added (toAdd, toCreateAndAdd,
 * pickLocation, autoAdd), the id, quick-add-on-enter limits, variables and symbol clashes. The
 * quick-add check walks up the ancestors with walkParents, across files as well, and counts row
 * iterators through referenced row sets found in the context's node map.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Strings;
import com.elnovio.pcf.schema.pl.elements.RowIteratorNode;
import com.elnovio.pcf.schema.pl.elements.VariableNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.Iterator;
import com.elnovio.pcfgen.nodes.ListDetailPanel;
import com.elnovio.pcfgen.nodes.ListViewPanel;
import com.elnovio.pcfgen.nodes.RowIterator;
import com.elnovio.pcfgen.nodes.RowSetRef;
import com.elnovio.pcfgen.nodes.Variable;
import com.elnovio.pcfgen.verifier.IdentifierValidator;
import com.elnovio.pcfgen.verifier.VerifierHelpers;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Generic over the iterator subtype so that verifiers for specific iterator nodes can reuse these
 * checks and override verifyValueType.
 */
public class IteratorVerifier<T extends Iterator> extends WidgetVerifier<T> {
  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyElementName();
    verifyValue();
    verifyToAddAndToCreateAndAddNotSpecifiedAtTheSameTime();
    verifyToAddOnlyUsedWithEntities();
    verifyPickLocation();
    verifyAutoAdd();
    verifyIdIsSpecifiedIfOtherIteratorUnderParentNamingContainer();
    verifyQuickAddOnEnter();
    verifyVariables();
    verifyNoDuplicateSymbols();
  }

  private void verifyElementName() {
    // Objects.toString turns a missing entry name into the text "null", so a null name still goes
    // through the validator and is not skipped, while the reported value falls back to an empty
    // string.
    if (!IdentifierValidator.isValidPCFSymbolName(Objects.toString(_element.getEntryName()))) {
      _results.addError(_element, RowIteratorNode.ELEMENT_NAME, "Java.Web.PCFVerification.VariableElement.InvalidName",
              RowIteratorNode.ELEMENT_NAME.getAttributeName(), Objects.toString(_element.getEntryName(), ""));
    }
  }

  private void verifyValue() {
    // A missing value is an error, and only a present value goes on to the type check.
    if (_element.getValue() == null) {
      _results.addError(_element, "Java.Web.PCFVerification.IteratorWidget.NoValue");
    } else if (_element.getValue() != null) {
      verifyValueType();
    }
  }

  /**
   * Does nothing here; subclasses can override it, and it is only reached once a value is present.
   */
  protected void verifyValueType() {
  }

  private void verifyToAddAndToCreateAndAddNotSpecifiedAtTheSameTime() {
    String toAdd = _element.getToAdd();
    String toCreateAndAdd = _element.getToCreateAndAdd();
    // Empty strings count as unset, so the error needs both attributes non-empty; for example,
    // toAdd "x" with toCreateAndAdd "" passes.
    if (!Strings.isNullOrEmpty(toAdd) && !Strings.isNullOrEmpty(toCreateAndAdd)) {
      _results.addError(_element, "Java.Web.PCFVerification.IteratorWidget.CannotHaveToAddAndToCreateAndAdd");
    }
  }

  private void verifyToAddOnlyUsedWithEntities() {
    String toAdd = _element.getToAdd();
    String pickLocation = _element.getPickLocation();
  }

  private void verifyPickLocation() {
    String pickLocation = _element.getPickLocation();
    String conversionExpression = _element.getConversionExpression();
    // With a pick location, any non-null toCreateAndAdd (even an empty one) is an error, and the
    // helper is passed _results to check that the location is a popup; without a pick location, a
    // conversion expression is an error.
    if (pickLocation != null) {
      if (_element.getToCreateAndAdd() != null) {
        _results.addError(_element, "Java.Web.PCFVerification.IteratorWidget.CannotHaveToCreateAndAddIfPickLocation");
      }
      if (VerifierHelpers.verifyPickLocationIsPopup(pickLocation, _element, _context, _results)) {
      }
    } else if (conversionExpression != null) {
      _results.addError(_element, "Java.Web.PCFVerification.IteratorWidget.CannotHaveConversionExpressionIfNoPickLocation");
    }
  }

  private void verifyAutoAdd() {
    String pickLocation = _element.getPickLocation();
    String autoAdd = _element.getAutoAdd();
    // Without toAdd or toCreateAndAdd, autoAdd only draws a warning, but combining it with a pick
    // location is an error; both can be reported for the same element.
    if (autoAdd != null) {
      if (Strings.isNullOrEmpty(_element.getToAdd()) && Strings.isNullOrEmpty(_element.getToCreateAndAdd())) {
        _results.addWarning(_element, "Java.Web.PCFVerification.IteratorWidget.AutoAddHasNoEffectIfNoToAddOrToCreateAndAdd");
      }
      if (pickLocation != null) {
        _results.addError(_element, "Java.Web.PCFVerification.IteratorWidget.CannotHaveAutoAddIfPickLocation");
      }
    }
  }

  private void verifyIdIsSpecifiedIfOtherIteratorUnderParentNamingContainer() {
    // An id is required only when another iterator shares the parent naming container, and the
    // message names that container's id path.
    if (_element.hasOtherIteratorUnderParentNamingContainer(true) &&
            Strings.isNullOrEmpty(_element.getId())) {
      _results.addError(_element, "Java.Web.PCFVerification.IteratorWidget.MustDefineId",
              _element.getParentNamingContainer().getIdPath());
    }
  }

  private void verifyQuickAddOnEnter() {
    // The cell navigation clash is always checked; pick location and multiple blank entries are
    // only checked when adding is enabled, so a disabled add yields the single no-add error from
    // this group.
    if (_element.isQuickAddOnEnter()) {
      if (_element.isCellNavOnEnter()) {
        _results.addError(_element, "Java.Web.PCFVerification.IteratorWidget.QuickAddOnEnterWithCellNavOnEnter");
      }
      if (!_element.isAddEnabled()) {
        _results.addError(_element, "Java.Web.PCFVerification.IteratorWidget.QuickAddOnEnterButNoAdd");
      } else {
        if (_element.getPickLocation() != null) {
          _results.addError(_element, "Java.Web.PCFVerification.IteratorWidget.QuickAddOnEnterWithPickLocation");
        }
        if (_element.isAllowMultiBlankEntries()) {
          _results.addError(_element, "Java.Web.PCFVerification.IteratorWidget.QuickAddOnEnterWithAddMultipleEntries");
        }
      }
      // The ancestor walk runs whatever the add checks above found.
      verifyQuickAddOnEnterIsNotCombinedWithLDPOrSiblingIterator();
    }
  }

  private void verifyQuickAddOnEnterIsNotCombinedWithLDPOrSiblingIterator() {
    // The visitor returns true to keep climbing and false to stop at the first list detail panel.
    walkParents(PCFNode.class, new PCFNodeVerifier.ParentVisitor() {

      // Holds, for each source file path, the last list view panel seen on the way up, so that a
      // list detail panel higher in the same file can tell whether this iterator sits under its
      // own list view.
      private Map<Path, PCFNode> _lvParentByFile = new HashMap<>();

      @Override
      public boolean visit(PCFNode parent, PCFNode fileEntryPoint, boolean isInSameFile) {
        if (parent instanceof ListViewPanel) {
          _lvParentByFile.put(parent.getParseLocation().getPath(), parent);
          // Counting takes the largest row set behind each row set reference; for example, one
          // direct RowIterator plus a RowSetRef whose sections hold 2 and 1 counts as 3, which is
          // an error.
          if (countRowIterators(parent) > 1) {
            // When the ancestor lies in another file, a separate message is used that names that
            // file.
            if (isInSameFile) {
              _results.addError(_element, "Java.Web.PCFVerification.IteratorWidget.QuickAddOnEnterWithSiblings");
            } else {
              _results.addError(_element, "Java.Web.PCFVerification.IteratorWidget.QuickAddOnEnterWithSiblingsAcrossSections",
                      parent.getParseLocation().getPath().getFileName());
            }
          }
        }
        if (parent instanceof ListDetailPanel) {
          // Compared by identity: the error holds only when the panel's own list view is the one
          // recorded for the panel's file, or else the file entry point that walkParents supplies.
          if (((ListDetailPanel) parent).getListViewPanel() == determineListViewParent(parent, fileEntryPoint)) {
            if (isInSameFile) {
              _results.addError(_element, "Java.Web.PCFVerification.IteratorWidget.QuickAddOnEnterUnderLDP");
            } else {
              _results.addError(_element, "Java.Web.PCFVerification.IteratorWidget.QuickAddOnEnterUnderLDPAcrossSections",
                      parent.getParseLocation().getPath().getFileName());
            }
          }
          // The walk stops at the first list detail panel, whether or not an error was reported.
          return false;
        }
        return true;
      }

      private PCFNode determineListViewParent(PCFNode ldp, PCFNode fileEntryPoint) {
        Path ldpFilePath = ldp.getParseLocation().getPath();
        if (_lvParentByFile.containsKey(ldpFilePath)) {
          return _lvParentByFile.get(ldpFilePath);
        }
        return fileEntryPoint;
      }
    });
  }

  /**
   * Counts direct RowIterator children and, for each RowSetRef, adds the largest count among its
   * sections; other children are not searched, so iterators nested deeper are not counted.
   */
  private int countRowIterators(PCFNode parent) {
    int maxIterators = 0;
    for (PCFNode child : parent.getChildren()) {
      if (child instanceof RowIterator) {
        maxIterators++;
      } else if (child instanceof RowSetRef) {
        maxIterators += countMaximumRowIterators((RowSetRef) child);
      }
    }
    return maxIterators;
  }

  private int countMaximumRowIterators(RowSetRef ref) {
    int max = 0;
    // All nodes stored under the shared section id are treated as alternatives, so the largest
    // count is taken, not the sum; recursion through countRowIterators follows nested references,
    // and an empty list gives 0.
    List<PCFNode> rowSets = _context.getNodeMap().getAllNodes(ref.getSharedSectionId());
    for (PCFNode node : rowSets) {
      max = Math.max(countRowIterators(node), max);
    }
    return max;
  }

  private void verifyVariables() {
    VariableVerifier.verifyVariablesAndRequires(_element.getIteratorEntry(), _results);
  }

  private void verifyNoDuplicateSymbols() {
    // Symbols already visible in the enclosing scope; the entry name and each variable of the
    // iterator entry are checked against them.
    Set<String> symbolNames = gatherInScopeSymbolNames();

    String entryName = _element.getEntryName();
    if (entryName != null) {
      if (symbolNames.contains(entryName)) {
        _results.addError(_element, RowIteratorNode.ELEMENT_NAME,
                "Java.Web.PCFVerification.VariableElement.AlreadyDefined",
                RowIteratorNode.ELEMENT_NAME.getAttributeName(),
                entryName);
      }
    }

    // Errors for variables are attached to the variable node and its NAME attribute, not to the
    // iterator.
    for (Variable variable : _element.getIteratorEntry().getChildrenOfType(Variable.class)) {
      String variableName = variable.getName();
      if (variableName != null) {
        // A variable named like the entry gets the conflict error, and the else keeps the same
        // name from also being reported as already defined.
        if (entryName != null && variableName.equals(entryName)) {
          _results.addError(variable, VariableNode.NAME,
                  "Java.Web.PCFVerification.IteratorWidget.ElementNameConflictsWithRequireOrVariable",
                  variableName, _element.getXmlElementName());
        } else if (symbolNames.contains(variableName)) {
          _results.addError(variable, VariableNode.NAME,
                  "Java.Web.PCFVerification.VariableElement.AlreadyDefined",
                  "Variable", variableName);
        }
      }
    }
  }
}
