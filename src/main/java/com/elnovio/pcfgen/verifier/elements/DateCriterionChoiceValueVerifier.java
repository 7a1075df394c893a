/*
 * Verifies date criterion choice values, rejecting any PostOnChange child.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.DateCriterionChoiceValue;
import com.elnovio.pcfgen.nodes.PostOnChange;

public class DateCriterionChoiceValueVerifier extends ValueWidgetVerifier<DateCriterionChoiceValue>
{
  @Override
  protected void verifySelf() {
    super.verifySelf();

    // child PostOnChange is not allowed
    PCFNode parent = _element.getParent();

    // The error names the parent's XML element name, or an empty string when the parent has none.
    if (_element.getChild(PostOnChange.class) != null) {
      String elemName = parent.getXmlElementName() != null ? parent.getXmlElementName() : "";
      _results.addError(_element, "Java.Web.PCFVerification.PostOnChangeElement.InvalidPostOnChange", elemName);
    }
  }
}
