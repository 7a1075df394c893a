/*
 * Builds the value widget for a group picker input. The widget is an ExpressionRangeValue with
 * this input's id, carrying two menu items: one to search groups and one to pick from the
 * organization tree.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf GroupInput
 */
public class GroupInput extends Input {

  public GroupInput(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  protected ValueWidget createValueWidget() {
    SimpleXmlNode child = new SimpleXmlNode("ExpressionRangeValue");
    child.getAttributes().put("id", this.getId());
    
    SimpleXmlNode menuItem = new SimpleXmlNode("MenuItem");
    menuItem.getAttributes().put("id", "GroupSearchMenuIcon");
    // A searchLocation attribute on the source node replaces the default search popup action, and
    // its value is copied as is.
    if (_xmlNode.getAttributes().containsKey("searchLocation")) {
      menuItem.getAttributes().put("action", _xmlNode.getAttributes().get("searchLocation"));
    } else {
      menuItem.getAttributes().put("action", "pcf.GroupSearchPopup.push()");
    }
    child.getChildren().add(menuItem);
    
    menuItem = new SimpleXmlNode("MenuItem");
    menuItem.getAttributes().put("id", "GroupPickerMenuIcon");
    // In the same way, selectLocation replaces the tree popup default; with neither attribute set,
    // both items use their pcf defaults, and the item ids stay fixed.
    if (_xmlNode.getAttributes().containsKey("selectLocation")) {
      menuItem.getAttributes().put("action", _xmlNode.getAttributes().get("selectLocation"));
    } else {
      menuItem.getAttributes().put("action", "pcf.OrganizationGroupTreePopup.push()");
    }
    child.getChildren().add(menuItem);       
    
    return new ExpressionRangeValue(child);    
  }

}
