/*
 * Models a metric limit cell with no single value widget; it instead adds five children, one per
 * format: integer, decimal, read-only percent, percent and money.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.api.ISmokeTestNodeMap;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf MetricLimitValueCell
 */
public class MetricLimitValueCell extends Cell {

  public MetricLimitValueCell(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }

  @Override
  protected ValueWidget createValueWidget() {
    return null;
  }

  @Override
  public void doCreateImplicitWidgets(ISmokeTestNodeMap map) {
    super.doCreateImplicitWidgets(map);
    // Child ids are a prefix followed by this cell's id, so a cell with id Limit gets
    // IntegerLimit, DecimalLimit, PercentReadonlyLimit, PercentLimit and MoneyLimit.
    this.addChild(new TextValue(this.createNodeWithId("TextValue", "Integer"  + this.getId())));
    this.addChild(new TextValue(this.createNodeWithId("TextValue", "Decimal"  + this.getId())));
    this.addChild(new TextValue(this.createNodeWithId("TextValue", "PercentReadonly" + this.getId())));
    this.addChild(new TextValue(this.createNodeWithId("TextValue", "Percent"  + this.getId())));
    this.addChild(new CurrencyValue(this.createNodeWithId("CurrencyValue", "Money" + this.getId())));
  }
}
