/*
 * Models a DocumentDetailsFileInput element as a plain Input with no added behavior.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf DocumentDetailsFileInput
 */
public class DocumentDetailsFileInput extends Input {

  public DocumentDetailsFileInput(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }

}
