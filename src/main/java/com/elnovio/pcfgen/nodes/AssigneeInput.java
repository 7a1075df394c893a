/*
 * Input version of the assignee picker: an ExpressionRangeValue holding one picker MenuItem. The
 * item's id is the input id plus "_PickerButton", and its action appends ".push()" to the chosen
 * popup name.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

public class AssigneeInput extends Input {
  
  public AssigneeInput(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  protected ValueWidget createValueWidget() {
    SimpleXmlNode contentWidget = new SimpleXmlNode("ExpressionRangeValue");
    contentWidget.getAttributes().put("id", _xmlNode.getAttributes().get("id"));
    SimpleXmlNode pickerIcon = new SimpleXmlNode("MenuItem");
    pickerIcon.getAttributes().put("id", getId() + "_PickerButton");
    pickerIcon.getAttributes().put("action", getPickerLocation() + ".push()");
    contentWidget.getChildren().add(pickerIcon);
    return new ExpressionRangeValue(contentWidget);
  }
  
  /**
   * Returns the pickerLocation attribute as a bare popup name such as "TeamPickerPopup", or
   * AssigneePickerPopup when it is absent. The caller appends ".push()".
   */
  private String getPickerLocation() {
    if (_xmlNode.getAttributes().containsKey("pickerLocation")) {
      return (String) _xmlNode.getAttributes().get("pickerLocation");
    } else {
      return "AssigneePickerPopup";
    }
    
  }
  
}
