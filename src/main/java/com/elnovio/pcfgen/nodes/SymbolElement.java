package com.elnovio.pcfgen.nodes;

import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

/**
 * Describes a symbol by name and type, plus the attribute that supplies the name.
 */
public interface SymbolElement
{
  /**
   * return the name of the symbol
   */
  String getName();

  /**
   * return the type of the symbol
   */
  String getType();

  /**
   * return the actual symbol attribute name. E.g. if this is an id attribute symbol, then this would return
   * the attribute used for the name of the symbol.
   */
  XmlAttributeDeclaration getNameAttribute();
}
