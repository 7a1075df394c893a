/*
 * Shared base for range inputs, declaring the filter, option label and value range expressions
 * that subclasses such as RangeInputNode re-expose.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public abstract class RangeInputBaseNode extends ValueInputTypeNode {
  /**
   * Must produce a boolean; inside it VALUE is one candidate, typed by valueType, and VALUES is
   * the whole range, typed only as OBJECT.
   */
  public static final PCFXmlAttributeDeclaration<String> FILTER = expressionAttribute("filter", BOOLEAN).withSpecialSymbol(symbolTypedBy(RangeFilterSymbolNames.VALUE, "valueType")).withSpecialSymbol(RangeFilterSymbolNames.VALUES, OBJECT).build();
  /**
   * Here VALUE is typed by valueType, the same way as in filter.
   */
  public static final PCFXmlAttributeDeclaration<String> OPTION_LABEL = expressionAttribute("optionLabel", STRING).withSpecialSymbol(symbolTypedBy("VALUE", "valueType")).build();
  public static final PCFXmlAttributeDeclaration<String> VALUE_RANGE = expressionAttribute("valueRange", OBJECT).build();
}
