/*
 * Declares a PCF input whose value widget is a CovTermOptionValue built in code and given the same
 * id as this input.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf CovTermOptionInput
 */
public class CovTermOptionInput extends Input {
  
  public CovTermOptionInput(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  protected ValueWidget createValueWidget() {
    SimpleXmlNode child = new SimpleXmlNode("CovTermOptionValue");
    child.getAttributes().put("id", this.getId());
    return new CovTermOptionValue(child);
  }

}
