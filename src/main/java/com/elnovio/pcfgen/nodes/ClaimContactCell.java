/*
 * Cell that reuses the claim contact input's static builder and copies no attributes, since that
 * builder sets the id itself.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

public class ClaimContactCell extends Cell {
  
  public ClaimContactCell(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  protected ValueWidget createValueWidget() {
    return ClaimContactInput.createValueWidget(_xmlNode);
  }
  
  @Override
  protected void copyAttributesToValueWidget(ValueWidget valueWidget) {
  }
  
}
