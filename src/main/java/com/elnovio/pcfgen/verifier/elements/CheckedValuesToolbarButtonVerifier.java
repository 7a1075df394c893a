/*
 * Verifies checked-values toolbar buttons after the inherited toolbar button checks. A button with
 * no children must set exactly one of three attributes: all-checked-rows action, checked-row
 * action or pick value. That rule is package-visible and static, so the menu item verifier applies
 * it too. Pick value location types are then checked, and the iterator container must not be a
 * PanelIterator.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcf.schema.pl.elements.CheckedValuesToolbarButtonNode;
import com.elnovio.pcf.util.IteratorOwner;
import com.elnovio.pcf.util.RelatedIteratorHelper;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.CheckedValuesActionAttributes;
import com.elnovio.pcfgen.nodes.CheckedValuesToolbarButton;
import com.elnovio.pcfgen.verifier.VerifierHelpers;
import com.elnovio.pcfgen.verifier.VerifyResults;
import com.elnovio.simplexml.api.IXmlElement;

public class CheckedValuesToolbarButtonVerifier extends ToolbarButtonVerifier<CheckedValuesToolbarButton>
{
  @Override
  protected void verifySelf() {
    super.verifySelf();

    // The one-action rule applies only to buttons with no children; a button with any children
    // skips it.
    if (_element.getChildren().isEmpty()) {
      // Verify that either pickValue or checkedRowAction|allCheckedRowsAction is specified, but not both
      verifyActionIsSpecified(_results, _element);
    }
    VerifierHelpers.verifyPickLocationTypes(_element, CheckedValuesToolbarButtonNode.PICK_VALUE, _context, _results);
    verifyNotPanelIterator();
  }

  static <T extends PCFNode & CheckedValuesActionAttributes> void verifyActionIsSpecified( VerifyResults results, T element )
  {
    // verify that action is specified
    int actionCount = (element.getAllCheckedRowsAction() != null ? 1 : 0) +
      (element.getCheckedRowAction() != null ? 1 : 0) +
      (element.getPickValue() != null ? 1 : 0);
    // Each non-null attribute adds one, so the count runs from 0 to 3. A count of 0 gives
    // ActionRequired, and 2 or 3 give a single OnlyOneAllowed error.
    if (actionCount == 0) {
      results.addError( element, "Java.Web.PCFVerification.CheckedValuesActionListener.ActionRequired");
    }
    else if (actionCount > 1) {
      results.addError( element, "Java.Web.PCFVerification.CheckedValuesActionListener.OnlyOneAllowed");
    }
  }

  private void verifyNotPanelIterator() {
    // Panel iterators are not allowed for checked values iterators. This is the only type of container which is not permitted.
      IXmlElement boundary = RelatedIteratorHelper.getBoundaryConfig( _element.getXmlNode() );
      // The container is resolved from the button's boundary config and its iterator reference
      // through the source map; if none is found, no error is raised.
      IteratorOwner iteratorDef = RelatedIteratorHelper.getIteratorContainer( boundary, null, _element.getIterator(), _context.getNodeMap().getSourceMap() );
      if( iteratorDef != null && "PanelIterator".equals( iteratorDef.getIteratorElementName() ) ) {
        _results.addError(_element, "Java.Web.PCFVerification.CheckedValuesToolbarButtonWidget.InvalidIteratorType",
                          iteratorDef.getIteratorElementName());
      }
    }
}
