/*
 * Models a panel reference whose referenced section type, as reported by getReferenceType, is
 * MenuLinks.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf MenuLinksRef
 */
public class MenuLinksRef extends PanelRef {

  public MenuLinksRef(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  protected Class<? extends Section> getReferenceType() {
    return MenuLinks.class;
  }
}
