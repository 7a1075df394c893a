/*
 * Models a financial criterion input that has no single value widget and instead gets eight child
 * widgets, covering currency, expression type and an amount range, each preceded by a label.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.api.ISmokeTestNodeMap;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf FinancialCriterionMultiCurrencyChoiceInput
 */
public class FinancialCriterionMultiCurrencyChoiceInput extends Input {

  public FinancialCriterionMultiCurrencyChoiceInput(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }

  @Override
  public void doCreateImplicitWidgets(ISmokeTestNodeMap map) {
    // Superclass widgets are created first, so these eight follow them in this order; the ids are
    // fixed rather than derived from this input's id.
    super.doCreateImplicitWidgets(map);
    this.addChild(new TextValue(this.createNodeWithId("TextValue", "FinancialCurrencyLabel")));
    this.addChild(new TypeKeyValue(this.createNodeWithId("TypeKeyValue", "FinancialCurrency")));
    this.addChild(new TextValue(this.createNodeWithId("TextValue", "FinancialExpressionTypeLabel")));
    this.addChild(new ExpressionRangeValue(this.createNodeWithId("ExpressionRangeValue", "FinancialChosenOption")));
    this.addChild(new TextValue(this.createNodeWithId("TextValue", "FinancialAmountStartLabel")));
    this.addChild(new TextValue(this.createNodeWithId("TextValue", "FinancialAmountStart")));
    this.addChild(new TextValue(this.createNodeWithId("TextValue", "FinancialAmountEndLabel")));
    this.addChild(new TextValue(this.createNodeWithId("TextValue", "FinancialAmountEnd")));
  }

  /**
   * Returns null instead of a value widget; the values of this input are the children added above.
   */
  @Override
  protected ValueWidget createValueWidget() {
    return null;
  }
}
