/*
 * Models a sample cell whose value widget is an ExpressionRangeValue built in code with the same
 * id as the cell.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf SampleBeanRangeCell
 */
public class SampleBeanRangeCell extends Cell {
  
  public SampleBeanRangeCell(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  @Override
  protected ValueWidget createValueWidget() {
    SimpleXmlNode child = new SimpleXmlNode("ExpressionRangeValue");
    child.getAttributes().put("id", this.getId());
    return new ExpressionRangeValue(child);
  }
}
