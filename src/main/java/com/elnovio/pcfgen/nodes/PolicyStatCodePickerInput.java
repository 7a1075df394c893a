/*
 * Models a picker input whose value widget is an ExpressionRangeValue holding one picker menu
 * item; only the id attribute is then copied from this input to that widget.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf PolicyStatCodePickerInput
 */
public class PolicyStatCodePickerInput extends Input {

  public PolicyStatCodePickerInput(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  protected ValueWidget createValueWidget() {
    SimpleXmlNode fakeNode = new SimpleXmlNode("ExpressionRangeValue");
    SimpleXmlNode menuItem = new SimpleXmlNode("MenuItem");
    // The menu item is named after this input's id and reuses its action attribute; for example,
    // id StatCode gives StatCode_PickerButton.
    menuItem.getAttributes().put("id", this.getId() + "_PickerButton");
    menuItem.getAttributes().put("action", _xmlNode.getAttributes().get("action"));
    fakeNode.getChildren().add(menuItem);
    return new ExpressionRangeValue(fakeNode);    
  }
  
  @Override
  protected void copyAttributesToValueWidget(ValueWidget pValue)
  {    
    copyAttribute(pValue, "id");    
  }

}
