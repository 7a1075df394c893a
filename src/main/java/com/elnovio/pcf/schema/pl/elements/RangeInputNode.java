/*
 * Full range input schema: the base filter, option label and value range, plus selection,
 * labelling, sorting and layout attributes and the ValueGroupAttributes mixin.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class RangeInputNode extends RangeInputBaseNode implements ValueGroupAttributes {
  /**
   * Re-exposes the base declaration on this class; it is the same instance, not a copy, so changes
   * made in RangeInputBaseNode reach both classes.
   */
  public static final PCFXmlAttributeDeclaration<String> FILTER = RangeInputBaseNode.FILTER;
  public static final PCFXmlAttributeDeclaration<Boolean> MULTI_SELECT = booleanAttribute("multiSelect").build();
  /**
   * Defaults to the display key Java.RangeInput.New when the attribute is absent;
   * noneSelectedLabel below falls back the same way.
   */
  public static final PCFXmlAttributeDeclaration<String> NEW_LABEL = expressionAttribute("newLabel", STRING).withDefault("DisplayKey.get(\"Java.RangeInput.New\")").build();
  public static final PCFXmlAttributeDeclaration<String> NEW_VALUE = expressionAttribute("newValue", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> NONE_SELECTED_LABEL = expressionAttribute("noneSelectedLabel", STRING).withDefault("DisplayKey.get(\"Java.RangeInput.NoneSelected\")").build();
  /**
   * No default is declared here, unlike numRows on TextAreaInputNode, which defaults to 3.
   */
  public static final PCFXmlAttributeDeclaration<Integer> NUM_ROWS = integerAttribute("numRows").build();
  /**
   * Built separately from the base, but it gets the same VALUE symbol typed by valueType as
   * optionLabel does.
   */
  public static final PCFXmlAttributeDeclaration<String> OPTION_GROUP_LABEL = expressionAttribute("optionGroupLabel", STRING).withSpecialSymbol(symbolTypedBy("VALUE", "valueType")).build();
  public static final PCFXmlAttributeDeclaration<String> OPTION_LABEL = RangeInputBaseNode.OPTION_LABEL;
  public static final PCFXmlAttributeDeclaration<Boolean> SHUTTLE_LIST = booleanAttribute("shuttleList").build();
  public static final PCFXmlAttributeDeclaration<Boolean> SORT_VALUE_RANGE = booleanAttribute("sortValueRange").build();
  public static final PCFXmlAttributeDeclaration<String> VALUE_RANGE = RangeInputBaseNode.VALUE_RANGE;
}
