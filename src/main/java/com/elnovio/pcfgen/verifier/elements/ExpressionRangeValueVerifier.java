/*
 * Extends the range-value checks with one rule: a widget that sets a value must also set a value
 * range, or an error is added.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.ExpressionRangeValue;

public class ExpressionRangeValueVerifier<T extends ExpressionRangeValue> extends RangeValueVerifier<T> {

  @Override
  protected void verifySelf() {
    super.verifySelf();
    if (_element.hasValue() && !_element.hasValueRange()) {
      _results.addError(_element,
          "Java.Web.PCFVerification.ExpressionRangeValueWidget.MustHaveRangeValue");
    }
  }
}
