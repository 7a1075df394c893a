/*
 * Checks iterator add buttons and their menu items. When an iterator definition is present, it
 * checks the pick location through a popup helper and rejects a conversion expression given
 * without a pick location. When there is none, a widget with no iterator of its own that is not
 * under IteratorButtons must either contain add-widget descendants or sit inside an add widget
 * that has an iterator.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.IteratorAddWidget;
import com.elnovio.pcfgen.nodes.IteratorButtons;
import com.elnovio.pcfgen.verifier.VerifierHelpers;

import java.util.List;

public class IteratorAddWidgetVerifier<T extends IteratorAddWidget> extends IteratorButtonVerifier<T> {

  @Override
  protected void verifySelf() {
    super.verifySelf();

    if (_iteratorDef != null) {
      if (_element.getToCreateAndAdd() != null) {
      }

      String pickLocation = _element.getPickLocation();
      String conversionExpression = _element.getConversionExpression();
      if (pickLocation != null) {
        if (VerifierHelpers.verifyPickLocationIsPopup(pickLocation, _element, _context, _results)) {
        }
      } else if (conversionExpression != null) {
        _results.addError(_element,
            "Java.Web.PCFVerification.IteratorAddButtonWidget.CannotHaveConversionWithoutPick");
      }
    } else {
      // A widget placed directly under IteratorButtons skips this requirement.
      if (_element.getIterator() == null && !(_element.getParent() instanceof IteratorButtons)) {
        List<IteratorAddWidget> containedMenuItems = _element.getDescendantsOfType(IteratorAddWidget.class);

        boolean containsMenuItems = !containedMenuItems.isEmpty();

        IteratorAddWidget enclosingAddButton =
            _element.getAncestor(IteratorAddWidget.class);

        boolean isAddMenuItem = enclosingAddButton != null;

        // For example, a lone add button with no iterator and no add-widget descendants gets the
        // first error. A menu item under an add button with no iterator gets the second. A menu
        // item under an add button that has an iterator passes.
        if (!isAddMenuItem && !containsMenuItems) {
          _results.addError(_element,
              "Java.Web.PCFVerification.IteratorAddButtonWidget.MustSpecifyIterator");
        } else if (isAddMenuItem && enclosingAddButton.getIterator() == null) {
          _results.addError(_element,
              "Java.Web.PCFVerification.IteratorAddButtonWidget.MustSpecifyIteratorOrOnParent");
        }
      }
    }
  }
}
