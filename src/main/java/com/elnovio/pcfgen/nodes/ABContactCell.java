/*
 * Builds the value widget for a contact cell. It is a PlainTextValue keyed by the cell's id, and
 * its action opens the contact detail popup. Its children are a menu set reference for creating
 * contacts, a search item and a none-selected item. The newContactMenu, searchLocation and
 * setNoneSelected attributes are read through attributeOrDefault with the defaults given in the
 * calls.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

public class ABContactCell extends Cell {
  
  public ABContactCell(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  protected ValueWidget createValueWidget() {
    SimpleXmlNode valueXml = new SimpleXmlNode("PlainTextValue");
    valueXml.getAttributes().put("id", getId());
    valueXml.getAttributes().put("action", "ABContactDetailPopup.push(value)");
    SimpleXmlNode createMenu = new SimpleXmlNode("MenuItemSetRef");
    String def = attributeOrDefault("newContactMenu", "NewContactPickerMenuItemSet");
    // A bare set name gets the standard argument list, so "MyMenuSet" becomes
    // "MyMenuSet(forceContactSubtype, parentContact)". A def that already contains "(" is used
    // unchanged.
    if (!def.contains("(")) {
      def += "(forceContactSubtype, parentContact)";
    }
    createMenu.getAttributes().put("def", def);
    valueXml.getChildren().add(createMenu);
    SimpleXmlNode pickContactMenuItem = createNodeWithId("MenuItem", "MenuItem_Search");
    pickContactMenuItem.getAttributes().put("action", 
      attributeOrDefault("searchLocation", "ABContactSearchPopup.push(forceContactSubtype)"));
    valueXml.getChildren().add(pickContactMenuItem);
    SimpleXmlNode noneSelectedItem = createNodeWithId("MenuItem", "MenuItem_NoneSelected");
    noneSelectedItem.getAttributes().put("action", attributeOrDefault("setNoneSelected", "value = null"));
    valueXml.getChildren().add(noneSelectedItem);
    return new PlainTextValue(valueXml);
  }
  
}
