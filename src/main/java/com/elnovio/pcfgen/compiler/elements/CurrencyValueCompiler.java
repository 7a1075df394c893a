/*
 * Compiles a currency value widget into the currency widget config and element classes, taking the
 * text value fields from the parent compiler and adding the exchange rate attribute.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.CurrencyInputNode;
import com.elnovio.pcfgen.nodes.CurrencyValue;

public class CurrencyValueCompiler
    extends TextValueCompiler<CurrencyValue>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.value.CurrencyValueWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.value.CurrencyValueWidget";
  }

  protected void addFields()
  {
    super.addFields();
    compile( CurrencyInputNode.EXCHANGE_RATE );
  }
}
