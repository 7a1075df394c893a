/*
 * Compiles a monetary amount value as a text value under monetary widget class names, adds the
 * currency attribute, and decides when a default setter applies.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.MonetaryAmountInputNode;
import com.elnovio.pcfgen.nodes.MonetaryAmountValue;

public class MonetaryAmountValueCompiler extends TextValueCompiler<MonetaryAmountValue> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.value.MonetaryAmountValueWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.value.MonetaryAmountValueWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    // The currency attribute is taken from the input node's schema, so value and input share one
    // attribute definition.
    compile(MonetaryAmountInputNode.CURRENCY);
  }

  @Override
  protected boolean shouldSetDefaultSetter(final String resultType) {
    return resultType.equals("gw.pl.currency.MonetaryAmount");
  }
}
