/*
 * Attribute access for PCF nodes, keyed by schema attribute declarations, including copying
 * attributes between nodes.
 */
package com.elnovio.pcfgen;

import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public interface IPCFNode {
  boolean hasAttribute(XmlAttributeDeclaration attr);

  String getAttribute(XmlAttributeDeclaration attr);

  void copyAttributeFrom(IPCFNode node, XmlAttributeDeclaration attr);

  void copyRenamedAttributeFrom(IPCFNode node, XmlAttributeDeclaration sourceAttr, XmlAttributeDeclaration targetAttr);

  void setAttribute(XmlAttributeDeclaration attr, String val);
  /**
   * Returns the name the attribute had in its XML source, or null when none is recorded.
   */
  String getSourceAttributeName(XmlAttributeDeclaration attr);
}
