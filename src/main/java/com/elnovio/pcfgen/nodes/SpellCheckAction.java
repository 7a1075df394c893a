/*
 * Models a toolbar button whose id is set to spellCheck and whose action is set to
 * checkSpelling(), whatever the source node holds.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf SpellCheckAction
 */
public class SpellCheckAction extends ToolbarButton {

  public SpellCheckAction(SimpleXmlNode xmlNode) {
    super(xmlNode);
    this.setId("spellCheck");
    xmlNode.getAttributes().put("action", "checkSpelling()");
  }
}
