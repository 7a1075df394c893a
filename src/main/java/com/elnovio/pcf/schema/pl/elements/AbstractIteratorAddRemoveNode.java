/*
 * Adds the add, create-and-add and remove attributes to the iterator declarations.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public abstract class AbstractIteratorAddRemoveNode extends AbstractIteratorNode {
  /**
   * toAdd and toRemove each take one special symbol named VALUE, supplied per element by
   * IteratorEntrySymbolProvider, as a parameter of the generated method.
   */
  public static final PCFXmlAttributeDeclaration<String> TO_ADD = statementAttribute("toAdd").withSpecialSymbol(new IteratorEntrySymbolProvider("VALUE", false)).build();
  public static final PCFXmlAttributeDeclaration<String> TO_CREATE_AND_ADD = expressionAttribute("toCreateAndAdd", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> TO_REMOVE = statementAttribute("toRemove").withSpecialSymbol(new IteratorEntrySymbolProvider("VALUE", false)).build();
}
