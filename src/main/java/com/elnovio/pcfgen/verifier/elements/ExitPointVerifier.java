/*
 * Adds exit-point rules to the location checks. A popup cannot be combined with logout,
 * multi-cluster navigation or POST. A width or height needs a popup, and width and height must
 * come together. Each broken rule adds its own error, so one element can collect several.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcf.schema.pl.elements.HttpMethod;
import com.elnovio.pcfgen.nodes.ExitPoint;

public class ExitPointVerifier extends LocationVerifier<ExitPoint> {

  @Override
  protected void verifySelf() {
    super.verifySelf();

    if (_element.isLogout() && _element.isPopup()) {
      _results.addError(_element,
          "Java.Web.PCFVerification.ExitPoint.CannotHaveBothLogoutAndPopup");
    }

    if (_element.isMultiClusterNav() && _element.isPopup()) {
      _results.addError(_element,
          "Java.Web.PCFVerification.ExitPoint.CannotHaveBothMultiClusterNavAndPopup");
    }

    if (_element.isPopup() && _element.getMethod() == HttpMethod.POST) {
      _results.addError(_element,
          "Java.Web.PCFVerification.ExitPoint.CannotHaveBothPopupAndPOST");
    }

    if (!_element.isPopup()) {
      // A value of zero or below counts as unset.
      if (_element.getWidth() > 0 || _element.getHeight() > 0) {
        _results.addError(_element,
            "Java.Web.PCFVerification.ExitPoint.CannotWidthWithoutPopup");
      }
    }
    
    // For example, width 400 with height 0 fails, while both zero or both positive pass. A
    // non-popup with width 400 and height 0 gets this error and the one above.
    if ((_element.getWidth() > 0 && _element.getHeight() <= 0) ||
        (_element.getWidth() <= 0 && _element.getHeight() > 0)) {
      _results.addError(_element,
          "Java.Web.PCFVerification.ExitPoint.MustHaveBothWidthAndHeight");
    }
  }

  @Override
  protected void verifyFileName() {
    // The ExitPoint element does not require a filename
  }
}
