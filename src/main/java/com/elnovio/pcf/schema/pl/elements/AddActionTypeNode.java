/*
 * Declares the attributes of add-style toolbar buttons: a pick location action, an object to
 * create and add, and a conversion of the picked value.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public abstract class AddActionTypeNode extends ToolbarButtonTypeNode {
  /**
   * The conversion receives the symbol from PickedValueSymbolProvider as a parameter.
   */
  public static final PCFXmlAttributeDeclaration<String> CONVERSION_EXPRESSION = expressionAttribute("conversionExpression", OBJECT).withSpecialSymbol(new PickedValueSymbolProvider()).build();
  public static final PCFXmlAttributeDeclaration<String> PICK_LOCATION = actionAttribute("pickLocation").build();
  public static final PCFXmlAttributeDeclaration<String> TO_CREATE_AND_ADD = expressionAttribute("toCreateAndAdd", OBJECT).build();
}
