/*
 * Models a CovTermTypekeyValue element as a RangeValue, adding nothing beyond the wrapped XML
 * node.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf CovTermTypekeyValue
 */
public class CovTermTypekeyValue extends RangeValue {

  public CovTermTypekeyValue(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
}
