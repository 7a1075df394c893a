/*
 * Adds one rule to the location checks: a forward may define an action or ForwardCondition
 * children, but defining both is an error.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.Forward;
import com.elnovio.pcfgen.nodes.ForwardCondition;

public class ForwardVerifier extends LocationVerifier<Forward> {

  @Override
  protected void verifySelf() {
    super.verifySelf();

    if (_element.getAction() != null && _element.hasChild(ForwardCondition.class)) {
      _results.addError(_element,
          "Java.Web.PCFVerification.Forward.CannotDefineBothActionAndForwardConditions");
    }
  }

}
