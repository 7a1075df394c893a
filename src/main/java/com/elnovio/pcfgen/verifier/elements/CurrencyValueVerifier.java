/*
 * Verifies currency values on top of the text value checks. Request validation is rejected, and an
 * exchange rate draws a deprecation warning.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcf.schema.pl.elements.CurrencyInputNode;
import com.elnovio.pcfgen.nodes.CurrencyValue;

public class CurrencyValueVerifier extends TextValueVerifier<CurrencyValue>
{
  @Override
  protected void verifySelf() {
    super.verifySelf();

    if (_element.getRequestValidationExpression() != null) {
      _results.addError(_element, "Java.Web.PCFVerification.CurrencyValueWidget.DoesNotSupportRequestValidation");
    }

    // This is a warning, not an error, and it is attached to the EXCHANGE_RATE attribute.
    if (_element.hasExchangeRate()) {
      _results.addWarning(_element, CurrencyInputNode.EXCHANGE_RATE, "Java.Web.PCFVerification.CurrencyValueWidget.ExchangeRateDeprecated");
    }
  }
}
