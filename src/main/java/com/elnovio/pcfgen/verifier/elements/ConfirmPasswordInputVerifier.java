/*
 * Verifies confirm-password inputs: when an old password is required, an old-password label must
 * be set.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.ConfirmPasswordInput;

public class ConfirmPasswordInputVerifier extends InputVerifier<ConfirmPasswordInput>
{
  @Override
  protected void verifySelf() {
    super.verifySelf();

    String requireOldExpr = _element.getRequireOldPassword(); // could be a boolean, script expression or null
    // Any value other than null or the exact text false counts as required, including a script
    // expression.
    if (requireOldExpr != null && !"false".equals(requireOldExpr)) {
      // required
      if (_element.getOldPasswordLabel() == null) {
        _results.addError(_element, "Java.Web.PCFVerification.ConfirmPasswordInputWidget.OldPasswordLabelRequired");
      }
    }
  }
}
