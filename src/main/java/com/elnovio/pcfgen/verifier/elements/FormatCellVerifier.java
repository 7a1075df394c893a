/*
 * Checks a format cell after the cell checks. Each non-custom child must have one of a fixed set
 * of XML element names, and input iterators are checked through their iterator entry instead. No
 * ValueWidget held by a descendant value wrapper may define an action. Errors are reported on the
 * offending node, not on the cell.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.collect.ImmutableSet;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.FormatCell;
import com.elnovio.pcfgen.nodes.InputIterator;
import com.elnovio.pcfgen.nodes.ValueWidget;
import com.elnovio.pcfgen.nodes.ValueWrapper;

import java.util.List;
import java.util.Set;

public class FormatCellVerifier extends CellVerifier<FormatCell> {

  /**
   * These are matched against each child's XML element name, not its Java class.
   */
  private static final Set<String> ALLOWED_CHILD_NAMES = ImmutableSet.of(
      "TextInput", "ContentInput", "NoteBodyInput", "ValueWidget");

  @SuppressWarnings("unchecked")
  @Override
  protected void verifySelf() {
    super.verifySelf();
    checkChildrenAreValidType(_element);
    checkChildrenDoNotHaveActionAttribute();
  }

  private void checkChildrenAreValidType(PCFNode widgetNode) {
    for (PCFNode child : widgetNode.getNonCustomChildren()) {
      if (!isTypeAllowedInFormatCell(child)) {
        // An InputIterator is not allowed itself. Recursing into its entry checks that entry's
        // children, so nested iterators are followed to any depth.
        if (child instanceof InputIterator) {
          checkChildrenAreValidType(((InputIterator) child).getIteratorEntry());
        } else {
          _results.addError(child,
              "Java.Web.PCFVerification.CellWidget.FormatCellWidgetConfig.WrongTypeOfChildren");
        }
      }
    }
  }

  private boolean isTypeAllowedInFormatCell(PCFNode node) {
    return ALLOWED_CHILD_NAMES.contains(node.getXmlElementName());
  }

  private void checkChildrenDoNotHaveActionAttribute() {
    // Wrappers at any depth are scanned, not only direct children.
    List<ValueWrapper> valueWidgets = _element.getDescendantsOfType(ValueWrapper.class);
    for (ValueWrapper config : valueWidgets) {
      ValueWidget valueWidget = config.getValueWidget();
      if (valueWidget != null && valueWidget.getAction() != null) {
        _results.addError(valueWidget,
            "Java.Web.PCFVerification.CellWidget.FormatCellWidgetConfig.ActionNotAllowedOnChildren");
      }
    }
  }
}
