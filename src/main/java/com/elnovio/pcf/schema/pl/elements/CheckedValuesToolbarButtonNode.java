/*
 * Declares the toolbar-button form of the checked-rows attributes and adds an iterator reference.
 * Its actions and pick value are built with the same arguments as those of
 * CheckedValuesMenuItemNode, but they are separate declaration objects.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class CheckedValuesToolbarButtonNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> ALL_CHECKED_ROWS_ACTION = statementAttribute("allCheckedRowsAction").withSpecialSymbol(new IteratorEntrySymbolProvider("CheckedValues", true)).build();
  public static final PCFXmlAttributeDeclaration<String> CHECKED_ROW_ACTION = statementAttribute("checkedRowAction").withSpecialSymbol(new IteratorEntrySymbolProvider("CheckedValue", false)).build();
  public static final PCFXmlAttributeDeclaration<String> ITERATOR = iteratorRefAttribute("iterator").build();
  /**
   * PICK_VALUE's return type comes from an IteratorPickValueReturnTypeProvider rather than from a
   * fixed type.
   */
  public static final PCFXmlAttributeDeclaration<String> PICK_VALUE = expressionAttribute("pickValue", new IteratorPickValueReturnTypeProvider()).withSpecialSymbol(new IteratorEntrySymbolProvider("CheckedValues", true)).build();
}
