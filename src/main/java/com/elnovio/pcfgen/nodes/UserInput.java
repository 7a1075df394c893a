/*
 * Builds the value widget for a user picker input: an ExpressionRangeValue with the input's id,
 * holding search and select menu items. Each item's action defaults to a pcf popup unless the
 * source node supplies an override attribute.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf UserInput
 */
public class UserInput extends Input {

  public UserInput(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  protected ValueWidget createValueWidget() {
    SimpleXmlNode wrapperXML = new SimpleXmlNode("ExpressionRangeValue");
    wrapperXML.getAttributes().put("id", this.getId());
    SimpleXmlNode childXML = new SimpleXmlNode("MenuItem");    
    // Ids are prefixed by the input's id; for example, an input with id Owner gets
    // OwnerUserSearchMenuItem and OwnerUserSelectMenuItem.
    childXML.getAttributes().put("id", this.getId() + "UserSearchMenuItem");
    String rootLocation = "pcf.UserSearchPopup.push()";
    if (_xmlNode.getAttributes().containsKey("searchLocation"))
    {
      rootLocation = (String)_xmlNode.getAttributes().get("searchLocation");
    }
    childXML.getAttributes().put("action", rootLocation);
    wrapperXML.getChildren().add(childXML);
    childXML = new SimpleXmlNode("MenuItem");    
    childXML.getAttributes().put("id", this.getId() + "UserSelectMenuItem");
    // Resetting rootLocation here keeps a searchLocation override out of the select item, which
    // depends only on selectLocation.
    rootLocation = "pcf.UserSelectPopup.push()";
    if (_xmlNode.getAttributes().containsKey("selectLocation"))
    {
      rootLocation = (String)_xmlNode.getAttributes().get("selectLocation");
    }
    childXML.getAttributes().put("action", rootLocation);
    wrapperXML.getChildren().add(childXML);
    return new ExpressionRangeValue(wrapperXML);
  }
}
