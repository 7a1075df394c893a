/*
 * Cell form of the address-book contact widget. It reuses the input's static builder and copies
 * only the cell's id onto the result.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

public class AddressBookContactCell extends Cell {
  
  public AddressBookContactCell(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  protected ValueWidget createValueWidget() {
    return AddressBookContactInput.createValueWidget(_xmlNode);
  }
  
  @Override
  protected void copyAttributesToValueWidget(ValueWidget valueWidget) {
    copyAttribute(valueWidget, "id");
  }
  
}
