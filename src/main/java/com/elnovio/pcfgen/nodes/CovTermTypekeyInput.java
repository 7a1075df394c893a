/*
 * Declares a PCF input whose value widget is a CovTermTypekeyValue built in code and given the
 * same id as this input.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf CovTermTypekeyInput
 */
public class CovTermTypekeyInput extends Input {

  public CovTermTypekeyInput(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }

  protected ValueWidget createValueWidget() {
    SimpleXmlNode child = new SimpleXmlNode("CovTermTypekeyValue");
    child.getAttributes().put("id", this.getId());
    return new CovTermTypekeyValue(child);
  }
}
