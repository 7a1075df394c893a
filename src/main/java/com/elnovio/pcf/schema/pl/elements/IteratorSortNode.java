/*
 * Declares a sortBy expression, a sortDirection string and an integer sortOrder.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class IteratorSortNode extends PCFXmlElementSchema {
  /**
   * A default IteratorEntrySymbolProvider gives sortBy a symbol named by the iterator's
   * elementName, typed as its entries or OBJECT, and none if elementName is missing.
   */
  public static final PCFXmlAttributeDeclaration<String> SORT_BY = expressionAttribute("sortBy", OBJECT).withSpecialSymbol(new IteratorEntrySymbolProvider()).build();
  public static final PCFXmlAttributeDeclaration<String> SORT_DIRECTION = stringAttribute("sortDirection").build();
  public static final PCFXmlAttributeDeclaration<Integer> SORT_ORDER = integerAttribute("sortOrder").build();
}
