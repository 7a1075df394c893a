/*
 * Builds a BasePickerValue whose image button id is SelectClaim. Its pickLocation is the source
 * node's pickLocation attribute, or ClaimSearchPopup.push() when absent. The id and action are
 * copied over by the copy override.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

public class ClaimPickerInput extends Input {
  
  public ClaimPickerInput(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  protected ValueWidget createValueWidget() {
    return createValueWidget(_xmlNode);
  }
  
  /**
   * Static so that ClaimPickerCell can build the identical widget from its own node.
   */
  static ValueWidget createValueWidget(SimpleXmlNode xmlNode) {
    SimpleXmlNode widgetXml = new SimpleXmlNode("BasePickerValue");
    widgetXml.getAttributes().put("imageButtonId", "SelectClaim");
    String pickLocation = "ClaimSearchPopup.push()";
    if (xmlNode.getAttributes().containsKey("pickLocation")) {
      pickLocation = (String) xmlNode.getAttributes().get("pickLocation");
    }
    widgetXml.getAttributes().put("pickLocation", pickLocation);
    return new BasePickerValue(widgetXml);
  }
  
  @Override
  protected void copyAttributesToValueWidget(ValueWidget valueWidget) {
    copyAttribute(valueWidget, "id");
    copyAttribute(valueWidget, "action");
  }
  
}
