/*
 * Checks one cell element of a page definition against layout and attribute rules, recording an
 * error or warning message key on the shared results for each rule it breaks. verifySelf runs the
 * superclass checks first and then each rule in turn, looking up the cell's row configuration once
 * and handing it to the rules that need it. Most rules read the cell's own attributes, then its
 * surroundings, found by walking up to ancestors such as iterators, row sets, modal cells and list
 * view panels. Modal cell references are resolved through the context's node map. No rule throws
 * or stops the others, so one cell can collect several messages.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.elnovio.pcf.schema.pl.elements.CellColumnAttributes;
import com.elnovio.pcf.schema.pl.elements.CellTypeNode;
import com.elnovio.pcf.schema.pl.elements.TypeKeyCellNode;
import com.elnovio.pcf.schema.pl.elements.ValueCellTypeNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFindUtil;
import com.elnovio.pcfgen.nodes.BooleanRadioCell;
import com.elnovio.pcfgen.nodes.Cell;
import com.elnovio.pcfgen.nodes.CellIterator;
import com.elnovio.pcfgen.nodes.CheckBoxCell;
import com.elnovio.pcfgen.nodes.ColumnFooter;
import com.elnovio.pcfgen.nodes.Iterator;
import com.elnovio.pcfgen.nodes.IteratorFooterRow;
import com.elnovio.pcfgen.nodes.IteratorHeaderRow;
import com.elnovio.pcfgen.nodes.ListViewPanel;
import com.elnovio.pcfgen.nodes.ModalCell;
import com.elnovio.pcfgen.nodes.ModalCellRef;
import com.elnovio.pcfgen.nodes.RadioButtonCell;
import com.elnovio.pcfgen.nodes.Row;
import com.elnovio.pcfgen.nodes.RowIterator;
import com.elnovio.pcfgen.nodes.RowSet;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

public class CellVerifier<T extends Cell> extends ValueWrapperVerifier<T> {
  /**
   * Used with matches(), so the whole value must fit: digits, an optional fraction, optional
   * spaces, then an optional em or px unit. For example, "12", "12.5em" and "3 px" pass, while
   * "12%", "em" and ".5em" fail.
   */
  private static final Pattern VALID_WIDTH_PATTERN = Pattern.compile("^\\d+(\\.\\d+)?\\s*(em|px)?");

  @Override
  protected void verifySelf() {

    super.verifySelf();

    // The row may be null; each rule that reads it either tests for null or uses instanceof, which
    // is false for null.
    Row row = _element.getRowConfig();

    verifyCheckboxConstraints(row);

    verifyValidationLabelAndLabelAreNotBothSet();

    verifyIconIsOnlyUsedWithBooleanExpression();

    verifyGroupedOnEnter();

    verifyHeader(row);
    verifyFooter(row);

    verifyEditableCellIsNotWithinReadOnlyRowIterator();

    verifyIllegalModalCellAttributes();

    verifyColspanIsLegal();

    verifyCellIsLegalForHeader(row);

    verifyColumnFilterWillNotCreateAPhantomRow();

    verifyNoWidthsIfGrow();

    verifyCellWidth();

  }

  /**
   * A growing cell may not set width, max width or min width. Null and empty both count as unset
   * here, whereas verifyWidthPattern skips only null.
   */
  private void verifyNoWidthsIfGrow() {
    if (_element.isGrow()) {
      if (!Strings.isNullOrEmpty(_element.getWidth()) || !Strings.isNullOrEmpty(_element.getMaxWidth()) || !Strings.isNullOrEmpty(_element.getMinWidth())) {
        _results.addError(_element, "Java.Web.PCFVerification.CellWidget.NoWidthsOnGrowCells");
      }
    }
  }

  private void verifyCheckboxConstraints(Row row) {
    if (_element.isHasCheckBox()) {
      // Any Iterator above the cell satisfies the rule, but a ModalCell counts only as the direct
      // parent, not as a more distant ancestor.
      Iterator iterator = PCFNodeFindUtil.findAncestor(_element, Iterator.class);
      if (iterator == null && !(_element.getParent() instanceof ModalCell)) {
        //Check box only allowed in an Iterator or directly under a ModalCell
        _results.addError(_element, "Java.Web.PCFVerification.CellWidget.HasCheckBoxIllegal");
      }

      if (row != null && row.isRenderAsSmartHeader()) {
        _results.addError(_element, "Java.Web.PCFVerification.CellWidget.HasCheckBoxCannotBeInRenderAsSmartHeader");
      }

      // Editable is compared as a string, so only the exact literal "false" passes; null, an
      // expression or "False" are all treated as possibly editable.
      if (!"false".equals(_element.getEditable())) {
        //Check box only allowed if the cell is not editable
        _results.addError(_element, "Java.Web.PCFVerification.CellWidget.HasCheckBoxIllegalWhenEditable");
      }
    }
  }

  private void verifyValidationLabelAndLabelAreNotBothSet() {
    if (_element.getValidationLabel() != null && _element.getLabel() != null) {
      _results.addError(_element,
          "Java.Web.PCFVerification.CellWidget.IllegalValidationLabel");
    }
  }

  private void verifyIconIsOnlyUsedWithBooleanExpression() {
    // An icon with a value needs a boolean value. Either the declared value type is one of the
    // three boolean spellings, or the cell class is inherently boolean. A cell with an icon but no
    // value is not checked.
    if (_element.hasIcon() && _element.getValue() != null && !isCellValueTypeBoolean() && !isCellImplicitlyBoolean()) {
      _results.addError(_element, "Java.Web.PCFVerification.CellWidget.IllegalValueWithIcon", _element.getValueType());
    }
  }

  private void verifyGroupedOnEnter() {
    if (_element.getGroupedOnEnter() != null && _element.isCellInNestedIterator()) {
      _results.addError(_element,
          "Java.Web.PCFVerification.CellWidget.IllegalNestedIteratorGrouped");
    }
  }

  private void verifyHeader(Row row) {
    // Sort-by is allowed only on a cell that has an implicit header. That header is in turn barred
    // inside a row set and inside a cell iterator.
    boolean hasImplicitHeader = _element.hasImplicitHeader();

    if (!hasImplicitHeader && _element.getSortBy() != null) {
      _results.addError(_element,
          "Java.Web.PCFVerification.CellWidget.IllegalSortBy");
    }

    if (hasImplicitHeader && isWithinRowSet()) {
      _results.addError(_element,
          "Java.Web.PCFVerification.CellWidget.IllegalImplicitHeader");
    }

    if (hasImplicitHeader && isWithinCellIterator()) {
      _results.addError(_element,
          "Java.Web.PCFVerification.CellWidget.IllegalImplicitHeaderInCellIterator");
    }

    // The tooltip rule skips cells sitting directly in an iterator header or footer row. Any other
    // cell with a tooltip needs an implicit header or a row rendered as a smart header.
    if (!(_element.getParent() instanceof IteratorHeaderRow) &&
        !(_element.getParent() instanceof IteratorFooterRow)) {
      if (_element.getTooltip() != null && !hasImplicitHeader && (row == null || !row.isRenderAsSmartHeader())) {
        _results.addError(_element, ValueCellTypeNode.TOOLTIP,
            "Java.Web.PCFVerification.CellWidget.TooltipWithNoHeader");
      }
    }
  }

  private void verifyFooter(Row row) {
    // An explicit footer means a footer config is present; an implicit one comes from
    // hasImplicitFooter. A cell may have one kind but not both.
    boolean hasExplicitFooter = _element.getFooterConfig() != null;
    boolean hasImplicitFooter = _element.hasImplicitFooter();

    if (hasExplicitFooter && hasImplicitFooter) {
      _results.addError(_element,
          "Java.Web.PCFVerification.CellWidget.IllegalFooterSumOrLabel");
    }

    if (hasExplicitFooter && _element.getParent() instanceof ColumnFooter) {
      _results.addError(_element,
          "Java.Web.PCFVerification.CellWidget.IllegalColumnFooter");
    }

    // False when the row is null, so cells without a row skip these footer-row checks.
    if (row instanceof IteratorFooterRow) {
      if (_element.hasImplicitHeader()) {
        _results.addError(_element,
            "Java.Web.PCFVerification.CellWidget.IllegalLabelOrIconWithColumnFooter");
      }

      if (hasImplicitFooter) {
        _results.addError(_element,
            "Java.Web.PCFVerification.CellWidget.IllegalFooterSumOrLabelWithColumnFooter");
      }
      // Unlike the header and footer conflicts above, an editable cell in a footer row only
      // produces a warning.
      if (_element.couldBeEditable()) {
        _results.addWarning(_element, ValueCellTypeNode.EDITABLE,
            "Java.Web.PCFVerification.CellWidget.CannotBeEditableInColumnFooter");
      }
    }


    if (isWithinRowSet()) {
      if (hasImplicitFooter) {
        _results.addError(_element,
            "Java.Web.PCFVerification.CellWidget.IllegalImplicitFooter");
      }
      if (hasExplicitFooter) {
        _results.addError(_element,
            "Java.Web.PCFVerification.CellWidget.IllegalExplicitFooterInRowset");
      }
    }
    if (isWithinCellIterator()) {
      if (hasImplicitFooter) {
        _results.addError(_element,
            "Java.Web.PCFVerification.CellWidget.IllegalImplicitFooterInCellIterator");
      }
      if (hasExplicitFooter) {
        _results.addError(_element,
            "Java.Web.PCFVerification.CellWidget.IllegalExplicitFooterInCellIterator");
      }
    }

    // For example, a colspan of 2 on a cell with either kind of footer is an error, while a
    // colspan of 1 is not restricted here.
    int colspan = _element.getValidColspanOrDefault();

    if (colspan > 1 && (hasExplicitFooter || hasImplicitFooter)) {
      _results.addError(_element,
          "Java.Web.PCFVerification.CellWidget.ColspanMixedWithFooter");
    }

    if (_element.getFooterLabel() != null && _element.getFooterSumValue() != null) {
      _results.addError(_element,
          "Java.Web.PCFVerification.CellWidget.IllegalFooterLabel");
    }
  }

  /**
   * Looks for a RowSet or RowIterator ancestor and answers true only when the one found is a
   * RowSet. If a RowIterator is found instead, the cell is not treated as being in a row set.
   */
  private boolean isWithinRowSet() {
    PCFNode owner = PCFNodeFindUtil.findAncestor(_element, Predicates.or(
        Predicates.instanceOf(RowSet.class),
        Predicates.instanceOf(RowIterator.class)));
    return owner instanceof RowSet;
  }

  /**
   * Same idea with Row as the stopping type: the cell counts as inside a cell iterator only when
   * the ancestor found is a CellIterator rather than a Row.
   */
  private boolean isWithinCellIterator() {
    PCFNode owner = PCFNodeFindUtil.findAncestor(_element, Predicates.or(
        Predicates.instanceOf(CellIterator.class),
        Predicates.instanceOf(Row.class)));
    return owner instanceof CellIterator;
  }

  private void verifyEditableCellIsNotWithinReadOnlyRowIterator() {
    if (_element.couldBeEditable()) {
      // Only a RowIterator ancestor is checked. Its parse location is passed as a message argument
      // so the error can point at the read-only iterator.
      RowIterator iteratorAncestor = PCFNodeFindUtil.findAncestor(_element, RowIterator.class);

      if (iteratorAncestor != null) {
        if (!iteratorAncestor.couldBeEditable()) {
          _results.addError(_element, ValueCellTypeNode.EDITABLE,
              "Java.Web.PCFVerification.CellWidget.CannotBeEditable", iteratorAncestor.getParseLocation());
        }
      }
    }
  }

  private void verifyIllegalModalCellAttributes() {
    // A cell directly under a ModalCell may not set column-level attributes; each offending
    // attribute gets its own error naming that attribute.
    if (_element.getParent() instanceof ModalCell) {
      if (_element.getLabel() != null) {
        _results.addError(_element, CellColumnAttributes.LABEL, "Java.Web.PCFVerification.CellWidget.InvalidAttributeUnderModalCell");
      }
      if (_element.getWidth() != null) {
        _results.addError(_element, CellColumnAttributes.WIDTH, "Java.Web.PCFVerification.CellWidget.InvalidAttributeUnderModalCell");
      }
      if (_element.isGrow()) {
        _results.addError(_element, CellColumnAttributes.GROW, "Java.Web.PCFVerification.CellWidget.InvalidAttributeUnderModalCell");
      }
      String printWidthValue = _element.getPrintWidth();
      if (printWidthValue != null) {
        // Comparing with the declared default means a print width written out at its default value
        // is still accepted.
        if (!CellColumnAttributes.PRINT_WIDTH.getDefault().equals(_element.getPrintWidth())) {
          _results.addError(_element, CellColumnAttributes.PRINT_WIDTH, "Java.Web.PCFVerification.CellWidget.InvalidAttributeUnderModalCell");
        }
      }
      // Colspan above one is rejected here; values below one are handled by verifyColspanIsLegal.
      if (_element.getValidColspanOrDefault() > 1) {
        _results.addError(_element, CellColumnAttributes.COLSPAN, "Java.Web.PCFVerification.CellWidget.InvalidAttributeUnderModalCell");
      }
      if (_element.getVisible() != null) {
        _results.addError(_element, CellColumnAttributes.VISIBLE, "Java.Web.PCFVerification.CellWidget.InvalidAttributeUnderModalCell");
      }
      if (_element.getTooltip() != null) {
        _results.addError(_element, CellColumnAttributes.TOOLTIP, "Java.Web.PCFVerification.CellWidget.InvalidAttributeUnderModalCell");
      }
      if (_element.isWrapLabel()) {
        _results.addError(_element, CellColumnAttributes.WRAP_LABEL, "Java.Web.PCFVerification.CellWidget.InvalidAttributeUnderModalCell");
      }
      // Reversed test: the error fires when the header icon is turned off, so it must stay at
      // true.
      if (!_element.isShowHeaderIcon()) {
        _results.addError(_element, CellTypeNode.SHOW_HEADER_ICON, "Java.Web.PCFVerification.CellWidget.InvalidAttributeUnderModalCell");
      }
      if (_element.isUnique()) {
        _results.addError(_element, ValueCellTypeNode.UNIQUE, "Java.Web.PCFVerification.CellWidget.InvalidAttributeUnderModalCell");
      }
      if (_element.isHasCheckBox()) {
        _results.addError(_element, ValueCellTypeNode.HAS_CHECK_BOX, "Java.Web.PCFVerification.CellWidget.InvalidAttributeUnderModalCell");
      }
    }
  }

  private void verifyColspanIsLegal() {
    int colspan = _element.getValidColspanOrDefault();
    // Only the lower bound is checked; colspans above one are limited by the footer and modal cell
    // rules.
    if (colspan < 1) {
      _results.addError(_element,
          "Java.Web.PCFVerification.CellWidget.IllegalColspan");
    }
  }

  private void verifyCellIsLegalForHeader(Row row) {
    // In a smart-header row, an editable cell is only a warning, but a cell type outside the
    // allowed list is an error naming the XML element.
    if (row != null && row.isRenderAsSmartHeader()) {
      if (_element.couldBeEditable()) {
        _results.addWarning(_element, ValueCellTypeNode.EDITABLE,
            "Java.Web.PCFVerification.CellWidget.CannotBeEditableInColumnHeader");
      }
      if (!isCellTypeAllowedInHeader()) {
        _results.addError(_element,
            "Java.Web.PCFVerification.CellWidget.IllegalCellTypeInExplicitHeader",
            _element.getXmlElementName());
      }
    }
  }

  private boolean isCellTypeAllowedInHeader() {
    String elementName = _element.getXmlElementName();
    // A cell with no XML element name is let through.
    if (elementName == null) {
      return true;
    }

    // The allowed list goes by XML element name, so any other element name is rejected, whatever
    // its class.
    switch (elementName) {
      case "Cell":
      case "TextCell":
      case "ListDetailSelectButtonCell":
      case "BooleanRadioCell":
      case "EmptyCell":
        return true;
    }
    return false;
  }

  private boolean isCellValueTypeBoolean() {
    String valueType = _element.getValueType();
    return "boolean".equals(valueType) ||
            "Boolean".equals(valueType) ||
            "java.lang.Boolean".equals(valueType);
  }

  private boolean isCellImplicitlyBoolean() {
    return _element instanceof RadioButtonCell
            || _element instanceof BooleanRadioCell
            || _element instanceof CheckBoxCell;
  }

  private void verifyColumnFilterWillNotCreateAPhantomRow() {
    // The filter flag is read as a raw attribute string, so only the literal "true" triggers the
    // check.
    if ("true".equals(_element.getAttribute(TypeKeyCellNode.HAS_COLUMN_FILTER))
            && !_element.hasAttribute(CellTypeNode.LABEL)) {

      // These rows feed both the label search and the search for enclosing list view panels.
      List<Row> possibleRowContainers = gatherAncestorsOfType(_element,
              ModalCell.class, Row.class);

      // The warning needs three things: no label on this cell, no labelled cell in any containing
      // row, and a smart-header row in some enclosing list view panel.
      if (!doesAnyCellInAnyContainingRowHaveALabel(possibleRowContainers)) {
        List<ListViewPanel> possibleParents = findParentLVs(possibleRowContainers);
        for (ListViewPanel parentLV : possibleParents) {
          if (hasSmartHeader(parentLV)) {
            _results.addWarning(_element,
                    "Java.Web.PCFVerification.CellWidget.HasColumnFilterWithSmartHeader");
            // Returns after the first smart-header panel, so at most one warning is added per
            // cell.
            return;
          }
        }
      }
    }
  }

  private boolean doesAnyCellInAnyContainingRowHaveALabel(List<Row> possibleRowContainers) {
    // Iterables.any is false for an empty list. With no rows found, no label is seen, but
    // findParentLVs then returns nothing, so no warning is added.
    return Iterables.any(possibleRowContainers, new Predicate<Row>() {
      @Override
      public boolean apply(@Nullable Row input) {
        return doesAnyCellInTheRowHaveALabel(input);
      }
    });
  }

  private boolean doesAnyCellInTheRowHaveALabel(Row row) {
    // Only the row's direct children are passed in; isCellWithLabel handles any nesting below
    // them.
    return Iterables.any(row.getChildren(), new Predicate<PCFNode>() {
      @Override
      public boolean apply(@Nullable PCFNode input) {
        return isCellWithLabel(input);
      }
    });
  }

  private boolean isCellWithLabel(PCFNode possibleCell) {
    // A Cell answers from its own label attribute and is not searched further. CellIterator and
    // ModalCell children are searched recursively. Any other node type counts as unlabelled.
    if (possibleCell instanceof Cell) {
      return possibleCell.hasAttribute(ValueCellTypeNode.LABEL);
    } else if (possibleCell instanceof CellIterator || possibleCell instanceof ModalCell) {
      for (PCFNode child : possibleCell.getChildren()) {
        if (isCellWithLabel(child)) {
          return true;
        }
      }
    } else if (possibleCell instanceof ModalCellRef) {
        // A reference is resolved by its shared section id through the node map, and every node
        // under that id is checked recursively.
        List<PCFNode> modalCells = _context.getNodeMap().getAllNodes(((ModalCellRef) possibleCell).getSharedSectionId());
        return Iterables.any(modalCells, new Predicate<PCFNode>() {
          @Override
          public boolean apply(@Nullable PCFNode input) {
            return isCellWithLabel(input);
          }
        });
    }
    return false;
  }

  private List<ListViewPanel> findParentLVs(List<Row> possibleRowContainers) {
    List<ListViewPanel> results = new ArrayList<ListViewPanel>();
    for (Row row: possibleRowContainers) {
      // Panels from all rows are collected into one list. If two rows lead to the same panel, it
      // may appear twice, which only repeats a check that stops at the first match.
      results.addAll(gatherAncestorsOfType(row, RowSet.class, ListViewPanel.class));
    }
    return results;
  }

  private boolean hasSmartHeader(ListViewPanel lvPanel) {
    // Only direct Row children of the panel are examined for the smart-header flag.
    for (PCFNode child : lvPanel.getChildren()) {
      if (child instanceof Row && ((Row) child).isRenderAsSmartHeader()) {
        return true;
      }
    }
    return false;
  }

  private void verifyCellWidth() {
    // Each of the three attributes is checked on its own, so several bad widths give several
    // errors, each naming its attribute.
    verifyWidthPattern(ValueCellTypeNode.WIDTH, _element.getWidth());
    verifyWidthPattern(ValueCellTypeNode.MIN_WIDTH, _element.getMinWidth());
    verifyWidthPattern(ValueCellTypeNode.MAX_WIDTH, _element.getMaxWidth());
  }

  private void verifyWidthPattern(XmlAttributeDeclaration<?> attribute, String attributeValue) {
    if (attributeValue != null) {
      if (!VALID_WIDTH_PATTERN.matcher(attributeValue).matches()) {
        _results.addError(_element, attribute,
                "Java.Web.PCFVerification.CellWidget.InvalidWidth", attribute.getAttributeName());
      }
    }
  }

}
