/*
 * Declares the attributes of value input widgets on top of ActionBaseNode. Several fields reuse
 * declaration objects from ActionBaseNode, WidgetBaseNode and ValueAttributes, and the rest are
 * built here. The conversion, validation and setter attributes get a VALUE special symbol: some
 * are fixed to STRING, others are typed by the element's valueType attribute, and
 * CONVERSION_EXPRESSION uses a PickedValueSymbolProvider instead.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

/**
 * Implements ValueAttributes but redeclares ON_PICK and VALUE with the same objects, so references
 * through this class name resolve to fields declared here.
 */
public abstract class ValueInputTypeNode extends ActionBaseNode implements ValueAttributes {
  public static final PCFXmlAttributeDeclaration<String> ACTION_AVAILABLE = expressionAttribute("actionAvailable", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<WidgetAlignment> ALIGN = enumAttribute("align", WidgetAlignment.class).build();
  /**
   * AVAILABLE, LABEL and VISIBLE are the same objects as the ActionBaseNode fields, re-exposed
   * unchanged.
   */
  public static final PCFXmlAttributeDeclaration<String> AVAILABLE = ActionBaseNode.AVAILABLE;
  public static final PCFXmlAttributeDeclaration<Boolean> BOLD_LABEL = booleanAttribute("boldLabel").build();
  public static final PCFXmlAttributeDeclaration<Boolean> BOLD_VALUE = booleanAttribute("boldValue").build();
  /**
   * Uses the same kind of provider as ValueAttributes.ON_PICK, but builds its own
   * PickedValueSymbolProvider instance.
   */
  public static final PCFXmlAttributeDeclaration<String> CONVERSION_EXPRESSION = expressionAttribute("conversionExpression", OBJECT).withSpecialSymbol(new PickedValueSymbolProvider()).build();
  public static final PCFXmlAttributeDeclaration<String> EDITABLE = expressionAttribute("editable", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<Boolean> FLATTEN = booleanAttribute("flatten").build();
  public static final PCFXmlAttributeDeclaration<Boolean> FOCUS_ON_START_EDITING = booleanAttribute("focusOnStartEditing").build();
  public static final PCFXmlAttributeDeclaration<String> FORMAT_TYPE = stringAttribute("formatType").build();
  public static final PCFXmlAttributeDeclaration<String> HELP_TEXT = expressionAttribute("helpText", STRING).build();
  /**
   * The default is given as the string "true", and ValueCellTypeNode reuses this exact
   * declaration, default included.
   */
  public static final PCFXmlAttributeDeclaration<Boolean> HIDE_CHILDREN_IF_READ_ONLY = booleanAttribute("hideChildrenIfReadOnly").withDefault("true").build();
  public static final PCFXmlAttributeDeclaration<Boolean> HIDE_IF_EDITABLE = WidgetBaseNode.HIDE_IF_EDITABLE;
  public static final PCFXmlAttributeDeclaration<Boolean> HIDE_IF_READ_ONLY = WidgetBaseNode.HIDE_IF_READ_ONLY;
  /**
   * Here VALUE is fixed to STRING while the result type is OBJECT. OUTPUT_CONVERSION below
   * reverses this: it types VALUE by valueType and its result as STRING.
   */
  public static final PCFXmlAttributeDeclaration<String> INPUT_CONVERSION = expressionAttribute("inputConversion", OBJECT).withSpecialSymbol("VALUE", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> LABEL = ActionBaseNode.LABEL;
  public static final PCFXmlAttributeDeclaration<Boolean> LABEL_ABOVE = booleanAttribute("labelAbove").build();
  public static final PCFXmlAttributeDeclaration<Integer> NUM_ENTRIES_PER_COLUMN = integerAttribute("numEntriesPerColumn").build();
  public static final PCFXmlAttributeDeclaration<String> ON_PICK = ValueAttributes.ON_PICK;
  public static final PCFXmlAttributeDeclaration<String> OUTPUT_CONVERSION = expressionAttribute("outputConversion", STRING).withSpecialSymbol(symbolTypedBy("VALUE", "valueType")).build();
  public static final PCFXmlAttributeDeclaration<String> REQUEST_VALIDATION_EXPRESSION = expressionAttribute("requestValidationExpression", STRING).withSpecialSymbol("VALUE", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> REQUIRED = expressionAttribute("required", BOOLEAN).build();
  /**
   * A statement attribute whose VALUE symbol is typed by valueType, the same link that
   * OUTPUT_CONVERSION uses.
   */
  public static final PCFXmlAttributeDeclaration<String> SETTER = statementAttribute("setter").withSpecialSymbol(symbolTypedBy("VALUE", "valueType")).build();
  public static final PCFXmlAttributeDeclaration<Boolean> SUB_MENU_ON_DEMAND = booleanAttribute("subMenuOnDemand").build();
  public static final PCFXmlAttributeDeclaration<String> VALIDATION_EXPRESSION = expressionAttribute("validationExpression", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> VALUE = ValueAttributes.VALUE;
  /**
   * The typeOf and symbolTypedBy calls above and in ValueAttributes refer to this attribute by the
   * string "valueType", so those strings have to change with its name.
   */
  public static final PCFXmlAttributeDeclaration<String> VALUE_TYPE = typeRefAttribute("valueType").build();
  public static final PCFXmlAttributeDeclaration<String> VISIBLE = ActionBaseNode.VISIBLE;
}
