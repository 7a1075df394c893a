/*
 * Cell variant of the claim picker. It reuses ClaimPickerInput's static builder and copies the id
 * and action attributes onto the resulting widget.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

public class ClaimPickerCell extends Cell {
  
  public ClaimPickerCell(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  protected ValueWidget createValueWidget() {
    return ClaimPickerInput.createValueWidget(_xmlNode);
  }
  
  @Override
  protected void copyAttributesToValueWidget(ValueWidget valueWidget) {
    copyAttribute(valueWidget, "id");
    copyAttribute(valueWidget, "action");
  }
  
}
