/*
 * A text value that reports whether its exchange rate attribute is set.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.CurrencyInputNode;

public class CurrencyValue extends TextValue {
  public boolean hasExchangeRate() {
    return hasAttribute(CurrencyInputNode.EXCHANGE_RATE);
  }
}
