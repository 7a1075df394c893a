/*
 * Treats a chart as a panel definition; creating its implicit widgets runs only the inherited
 * AbstractPanelDef logic.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.api.ISmokeTestNodeMap;

import gw.xml.simple.SimpleXmlNode;

public class Chart extends AbstractPanelDef {
  
  public Chart(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  @Override
  protected void doCreateImplicitWidgets(ISmokeTestNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);
  }
  
}
