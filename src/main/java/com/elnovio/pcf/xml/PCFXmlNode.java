package com.elnovio.pcf.xml;

import com.elnovio.simplexml.XmlNodeBase;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

/**
 * A PCF element: the parsed form of PCF files and the XML mirror of each PCF node. Attributes are reached by name
 * or by their schema declaration; no defaults are applied.
 */
public class PCFXmlNode extends XmlNodeBase<PCFXmlNode> {

  public PCFXmlNode(String name) {
    super(name);
  }

  /**
   * Only the declaration's attribute name is used. Its type and any default value play no part in
   * the lookup.
   */
  public String getAttribute(XmlAttributeDeclaration<?> declaration) {
    return getAttribute(declaration.getAttributeName());
  }

  /**
   * Writes under the declaration's attribute name, the same key the getter reads.
   */
  public void setAttribute(XmlAttributeDeclaration<?> declaration, String value) {
    setAttribute(declaration.getAttributeName(), value);
  }

  /**
   * Tests presence by the declaration's attribute name.
   */
  public boolean hasAttribute(XmlAttributeDeclaration<?> declaration) {
    return hasAttribute(declaration.getAttributeName());
  }
}
