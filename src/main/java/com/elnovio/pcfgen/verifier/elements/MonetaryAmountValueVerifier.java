/*
 * Extends the text-value checks for monetary amounts: any request validation expression is an
 * error, and a field that could be editable but has no currency gets a warning.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.MonetaryAmountValue;

public class MonetaryAmountValueVerifier extends TextValueVerifier<MonetaryAmountValue> {

    @Override
    protected void verifySelf() {
        super.verifySelf();

        if (_element.getRequestValidationExpression() != null) {
            _results.addError(_element, "Java.Web.PCFVerification.CurrencyValueWidget.DoesNotSupportRequestValidation");
        }

        verifyCurrencyIsSetForEditableField();
    }

    private void verifyCurrencyIsSetForEditableField() {
      // Fields that can never be editable pass even when no currency is set.
      if (_element.couldBeEditable() && (_element.getCurrency() == null)) {
        _results.addWarning(_element, "Java.Web.PCFVerification.MonetaryAmountValueWidget.NoCurrencyDefinedForEditableField");
      }
    }

}
