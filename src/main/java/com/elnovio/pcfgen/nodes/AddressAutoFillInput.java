/*
 * Builds a TextValue keyed by the input's id, with one "AutoFillIcon" MenuItem child whose action
 * is taken straight from the source node's action attribute.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

public class AddressAutoFillInput extends Input {
  
  public AddressAutoFillInput(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }

  protected ValueWidget createValueWidget() {
    SimpleXmlNode valueXml = new SimpleXmlNode("TextValue");
    valueXml.getAttributes().put("id", getId());
    SimpleXmlNode menuItemXml = new SimpleXmlNode("MenuItem");
    menuItemXml.getAttributes().put("id", "AutoFillIcon");
    menuItemXml.getAttributes().put("action", _xmlNode.getAttributes().get("action"));
    valueXml.getChildren().add(menuItemXml);
    return new TextValue(valueXml);
  }

  @Override
  protected void copyAttributesToValueWidget(ValueWidget valueWidget) {
    // Only value is copied onto the widget, because the action has already been placed on the menu
    // item.
    copyAttribute(valueWidget, "value");
  }
  
}
