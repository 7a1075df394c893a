/*
 * Models a DocumentIconCell element as a plain Cell with no added behavior.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf DocumentIconCell
 */
public class DocumentIconCell extends Cell {

  public DocumentIconCell(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }

}
