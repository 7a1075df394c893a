/*
 * Declares the row iterator schema, built on AbstractIteratorAddRemoveNode and the
 * IteratorPickerAttributes mixin. It adds attributes for check boxes, paging, picking, adding
 * entries and validation. Several fields only re-expose declarations from other types under names
 * used on this class; the field and the source are then the same instance. Expressions with a
 * fixed result type use BOOLEAN, STRING or a type tied to another attribute, so type-reference
 * attributes such as valueType must be kept in step with the expressions that depend on them.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class RowIteratorNode extends AbstractIteratorAddRemoveNode implements IteratorPickerAttributes {
  public static final PCFXmlAttributeDeclaration<Boolean> APPEND_PAGE_INFO = booleanAttribute("appendPageInfo").build();
  public static final PCFXmlAttributeDeclaration<String> AUTO_ADD = expressionAttribute("autoAdd", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<String> CAN_PICK = expressionAttribute("canPick", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<Boolean> CELL_NAV_ON_ENTER = booleanAttribute("cellNavOnEnter").build();
  public static final PCFXmlAttributeDeclaration<String> CHECK_BOX_VISIBLE = expressionAttribute("checkBoxVisible", BOOLEAN).build();
  /**
   * Same instance as the mixin's ITERATOR_CONVERSION_EXPRESSION, only under a shorter name.
   */
  public static final PCFXmlAttributeDeclaration<String> CONVERSION_EXPRESSION = IteratorPickerAttributes.ITERATOR_CONVERSION_EXPRESSION;
  /**
   * Reuses the elementName declaration of AbstractIteratorNode rather than building a new one.
   */
  public static final PCFXmlAttributeDeclaration<String> ELEMENT_NAME = AbstractIteratorNode.ELEMENT_NAME;
  public static final PCFXmlAttributeDeclaration<Boolean> HAS_CHECK_BOXES = booleanAttribute("hasCheckBoxes").build();
  public static final PCFXmlAttributeDeclaration<String> HEIGHT = stringAttribute("height").build();
  public static final PCFXmlAttributeDeclaration<Boolean> HIDE_CHECK_BOXES_IF_READ_ONLY = booleanAttribute("hideCheckBoxesIfReadOnly").build();
  public static final PCFXmlAttributeDeclaration<Integer> NUM_ENTRIES_REQUIRED = integerAttribute("numEntriesRequired").build();
  /**
   * When numEntriesToAdd is absent its default is 1; numEntriesRequired and pageSize have no
   * default.
   */
  public static final PCFXmlAttributeDeclaration<Integer> NUM_ENTRIES_TO_ADD = integerAttribute("numEntriesToAdd").withDefault("1").build();
  public static final PCFXmlAttributeDeclaration<Integer> PAGE_SIZE = integerAttribute("pageSize").build();
  /**
   * Same instance as ITERATOR_PICK_LOCATION from the mixin.
   */
  public static final PCFXmlAttributeDeclaration<String> PICK_LOCATION = IteratorPickerAttributes.ITERATOR_PICK_LOCATION;
  /**
   * The expected type of pickValue is given by an IteratorPickValueReturnTypeProvider, not by a
   * fixed type.
   */
  public static final PCFXmlAttributeDeclaration<String> PICK_VALUE = expressionAttribute("pickValue", new IteratorPickValueReturnTypeProvider()).build();
  public static final PCFXmlAttributeDeclaration<Integer> PICK_WIDTH = integerAttribute("pickWidth").build();
  public static final PCFXmlAttributeDeclaration<Boolean> QUICK_ADD_ON_ENTER = booleanAttribute("quickAddOnEnter").build();
  /**
   * Falls back to the display key Button.Select.
   */
  public static final PCFXmlAttributeDeclaration<String> SELECT_LABEL = expressionAttribute("selectLabel", STRING).withDefault("DisplayKey.get(\"Button.Select\")").build();
  public static final PCFXmlAttributeDeclaration<Boolean> START_CHECKED = booleanAttribute("startChecked").build();
  public static final PCFXmlAttributeDeclaration<String> TYPE = typeRefAttribute("type").build();
  public static final PCFXmlAttributeDeclaration<String> VALIDATION_LABEL = expressionAttribute("validationLabel", STRING).build();
  /**
   * Typed by whatever the valueType attribute names, so the two must change together.
   */
  public static final PCFXmlAttributeDeclaration<String> VALUE = expressionAttribute("value", typeOf("valueType")).build();
  public static final PCFXmlAttributeDeclaration<String> VALUE_TYPE = typeRefAttribute("valueType").build();
  /**
   * Must produce a boolean; validationExpression below must produce a String.
   */
  public static final PCFXmlAttributeDeclaration<String> AVAILABLE = expressionAttribute("available", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<String> VALIDATION_EXPRESSION = expressionAttribute("validationExpression", STRING).build();
}
