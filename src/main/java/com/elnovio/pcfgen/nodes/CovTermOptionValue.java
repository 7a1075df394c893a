/*
 * Models a CovTermOptionValue element as a TextValue, adding nothing beyond the wrapped XML node.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf CovTermOptionValue
 */
public class CovTermOptionValue extends TextValue {

  public CovTermOptionValue(SimpleXmlNode xmlNode) {
    super(xmlNode);    
  }
}
