/*
 * A column facet used as a header, adding no behaviour beyond ColumnFacet.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

public class ColumnHeader extends ColumnFacet {
  
  public ColumnHeader(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
}
