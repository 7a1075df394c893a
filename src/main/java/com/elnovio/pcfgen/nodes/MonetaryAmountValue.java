/*
 * Text value for monetary amounts that exposes its currency attribute.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.MonetaryAmountInputNode;
import com.elnovio.pcfgen.PCFNode;

public class MonetaryAmountValue extends TextValue {
  public void initFromOtherElement(PCFNode otherConfig) {
    super.initFromOtherElement(otherConfig);
    // Currency and max chars are copied only from another MonetaryAmountValue. Any other source
    // contributes just the inherited attributes.
    if (otherConfig instanceof MonetaryAmountValue) {
      copyAttributeFrom(otherConfig, MonetaryAmountInputNode.CURRENCY);
      copyAttributeFrom(otherConfig, MonetaryAmountInputNode.MAX_CHARS);
    }
  }

  public String getCurrency() {
    return getAttribute(MonetaryAmountInputNode.CURRENCY);
  }
}
