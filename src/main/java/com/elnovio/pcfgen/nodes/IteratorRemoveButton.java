/*
 * Models an iterator button whose action is set to remove(), overwriting any action in the source
 * node.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf IteratorRemoveButton
 */
public class IteratorRemoveButton extends IteratorButton {

  public IteratorRemoveButton(SimpleXmlNode xmlNode) {
    super(xmlNode);
    xmlNode.getAttributes().put("action", "remove()");    
  }
}
