/*
 * Builds an address-book contact picker: a PlainTextValue whose action opens the contact detail
 * popup. It holds search and none-selected menu items whose actions use fixed defaults unless the
 * source node supplies searchLocation or setNoneSelected. The static builder is shared with the
 * cell variant.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

public class AddressBookContactInput extends Input {
  
  public AddressBookContactInput(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  protected ValueWidget createValueWidget() {
    return createValueWidget(_xmlNode);
  }
  
  /**
   * Takes the source node as a parameter so the cell class can build the same widget without an
   * instance. No id is set here; the copyAttributesToValueWidget overrides copy the id attribute
   * onto the widget.
   */
  static ValueWidget createValueWidget(SimpleXmlNode xmlNode) {
    SimpleXmlNode valueXml = new SimpleXmlNode("PlainTextValue");
    valueXml.getAttributes().put("action", "AddressBookContactDetailPopup.push()");
    SimpleXmlNode menuItemXml = new SimpleXmlNode("MenuItem");
    menuItemXml.getAttributes().put("id", "MenuItem_Search");
    String pickLocation = "AddressBookPickerPopup.push()";
    if (xmlNode.getAttributes().containsKey("searchLocation")) {
      pickLocation = (String) xmlNode.getAttributes().get("searchLocation");
    }
    menuItemXml.getAttributes().put("action", pickLocation);
    valueXml.getChildren().add(menuItemXml);
    // The variable is reused for a new second node; the first node has already been added to
    // valueXml.
    menuItemXml = new SimpleXmlNode("MenuItem");
    menuItemXml.getAttributes().put("id", "MenuItem_NoneSelected");
    String setNoneSelected = "value = null";
    if (xmlNode.getAttributes().containsKey("setNoneSelected")) {
      setNoneSelected = (String) xmlNode.getAttributes().get("setNoneSelected");
    }
    menuItemXml.getAttributes().put("action", setNoneSelected);
    valueXml.getChildren().add(menuItemXml);
    return new PlainTextValue(valueXml);
  }
  
  @Override
  protected void copyAttributesToValueWidget(ValueWidget valueWidget) {
    copyAttribute(valueWidget, "id");
  }
  
}
