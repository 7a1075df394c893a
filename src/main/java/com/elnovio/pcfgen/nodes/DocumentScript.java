/*
 * Models a DocumentScript element as a plain Input with no added behavior.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf DocumentScript
 */
public class DocumentScript extends Input {

  public DocumentScript(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }

}
