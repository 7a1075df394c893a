/*
 * Checks that a link has a label or icon to show and that it has no argument type inside a cell,
 * after the inherited action widget checks.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.PCFNodeFindUtil;
import com.elnovio.pcfgen.nodes.Cell;
import com.elnovio.pcfgen.nodes.Link;

public class LinkVerifier<T extends Link> extends ActionWidgetVerifier<T> {
  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyDisplayInfoConfigured();
  }

  protected void verifyDisplayInfoConfigured() {
    // A label or icon is required only when the link does not act on argument change.
    if (!_element.isPerformActionOnArgChange() && !_element.hasLabel() && !_element.hasIcon()) {
      _results.addError(_element, "Java.Web.PCFVerification.LinkWidget.MustSpecifyLabelOrIcon");
    }
    // A Cell ancestor at any depth counts, not just the direct parent.
    if (_element.hasArgType() && PCFNodeFindUtil.findAncestor(_element, Cell.class) != null) {
      _results.addError(_element, "Java.Web.PCFVerification.LinkWidget.ArgTypeNotAllowedUnderCell");
    }
  }
}
