/*
 * Models a DocumentFilePathInput element as a plain Input with no added behavior.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf DocumentFilePathInput
 */
public class DocumentFilePathInput extends Input {

  public DocumentFilePathInput(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }

}
