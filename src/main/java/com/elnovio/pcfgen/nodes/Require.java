/*
 * Models a require element, exposing its name and type attributes as a symbol and naming the
 * attribute declaration that holds the symbol's name.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.RequireNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class Require extends PCFNode implements SymbolElement {
  @Override
  public String getName() {
    return getAttribute(RequireNode.NAME);
  }

  @Override
  public String getType() {
    return getAttribute(RequireNode.TYPE);
  }

  @Override
  public XmlAttributeDeclaration getNameAttribute() {
    return RequireNode.NAME;
  }
}
