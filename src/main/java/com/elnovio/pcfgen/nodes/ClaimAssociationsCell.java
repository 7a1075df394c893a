/*
 * Gives a claim-associations cell a plain ValueWidget keyed by its id. When implicit widgets are
 * created, it also adds a LinkIterator child holding one Link whose action forwards to the
 * associated claim's info.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.api.ISmokeTestNodeMap;

import gw.xml.simple.SimpleXmlNode;

public class ClaimAssociationsCell extends Cell {
  
  public ClaimAssociationsCell(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  protected ValueWidget createValueWidget() {
    return new ValueWidget(createNodeWithId("ValueWidget", getId()));
  }
  
  @Override
  public void doCreateImplicitWidgets(ISmokeTestNodeMap nodeMap) {
    // The inherited implicit widgets are created first, so the iterator is added after them.
    super.doCreateImplicitWidgets(nodeMap);
    SimpleXmlNode iteratorNode = new SimpleXmlNode("LinkIterator");
    SimpleXmlNode linkNode = new SimpleXmlNode("Link");
    linkNode.getAttributes().put("action", "ClaimInfoForward.go(claimAssoc.ClaimInfo)");
    iteratorNode.getChildren().add(linkNode);
    addChild(new LinkIterator(iteratorNode));
  }
  
}
