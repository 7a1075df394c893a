/*
 * A panel definition whose implicit widget creation only defers to the inherited AbstractPanelDef
 * behaviour.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.api.ISmokeTestNodeMap;

import gw.xml.simple.SimpleXmlNode;

public class CardView extends AbstractPanelDef {
  
  public CardView(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  @Override
  protected void doCreateImplicitWidgets(ISmokeTestNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);
  }
  
}
