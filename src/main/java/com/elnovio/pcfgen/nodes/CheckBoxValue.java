/*
 * A value widget that uses the inherited smoke-test click target when it is non-null, and the
 * fixed PCFLocation class name otherwise.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.api.ISmokeTestNodeMap;

import gw.xml.simple.SimpleXmlNode;

public class CheckBoxValue extends ValueWidget {
  
  public CheckBoxValue(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  @Override
  public String getSmokeTestClickTarget(ISmokeTestNodeMap nodeMap) {
    String clickTarget = super.getSmokeTestClickTarget(nodeMap);
    return (clickTarget != null) ? clickTarget : "gw.smoketest.platform.web.PCFLocation";
  }
  
}
