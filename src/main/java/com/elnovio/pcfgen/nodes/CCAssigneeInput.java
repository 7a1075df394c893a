/*
 * Builds an ExpressionRangeValue widget for an assignee input, with one MenuItem child whose
 * action pushes a picker popup.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

public class CCAssigneeInput extends Input {
  
  public CCAssigneeInput(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  protected ValueWidget createValueWidget() {
    SimpleXmlNode rangeInput = new SimpleXmlNode("ExpressionRangeValue");
    rangeInput.getAttributes().put("id", getId());
    SimpleXmlNode pickerIcon = new SimpleXmlNode("MenuItem");
    pickerIcon.getAttributes().put("id", getId() + "_PickerButton");
    // AssigneePickerPopup is the default; a pickerLocation attribute on the source node replaces
    // it, so pickerLocation MyPopup yields the action MyPopup.push().
    String pickerLocation = "AssigneePickerPopup";
    if (_xmlNode.getAttributes().containsKey("pickerLocation")) {
      pickerLocation = (String) _xmlNode.getAttributes().get("pickerLocation");
    }
    pickerIcon.getAttributes().put("action", pickerLocation + ".push()");
    rangeInput.getChildren().add(pickerIcon);
    return new ExpressionRangeValue(rangeInput);
  }
  
}
