/*
 * Models a DocumentLink as a Link; its implicit-widget hook only delegates to Link and adds no
 * widgets of its own.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.api.ISmokeTestNodeMap;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf DocumentLink
 */
public class DocumentLink extends Link {

  public DocumentLink(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }

  protected void doCreateImplicitWidgets(ISmokeTestNodeMap map) {
    super.doCreateImplicitWidgets(map);
  }
}
