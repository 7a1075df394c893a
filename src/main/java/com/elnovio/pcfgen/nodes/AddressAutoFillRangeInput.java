/*
 * Builds the value widget for this input as an ExpressionRangeValue with one Link child, id
 * ManualIcon, whose action is the source node's action attribute passed through unchanged.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

public class AddressAutoFillRangeInput extends Input {
  
  public AddressAutoFillRangeInput(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  protected ValueWidget createValueWidget() {
    SimpleXmlNode valueXml = new SimpleXmlNode("ExpressionRangeValue");
    valueXml.getAttributes().put("id", getId());
    SimpleXmlNode menuItem = new SimpleXmlNode("Link");
    menuItem.getAttributes().put("id", "ManualIcon");
    menuItem.getAttributes().put("action", _xmlNode.getAttributes().get("action"));
    valueXml.getChildren().add(menuItem);
    return new ExpressionRangeValue(valueXml);
  }

  @Override
  protected void copyAttributesToValueWidget(ValueWidget valueWidget) {
    // Only value is copied here; the action reaches the widget through the Link built in
    // createValueWidget.
    copyAttribute(valueWidget, "value");
  }
  
}
