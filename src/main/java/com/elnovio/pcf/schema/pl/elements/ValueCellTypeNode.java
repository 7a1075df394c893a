/*
 * Declares the full attribute set of a value-bearing table cell. Twelve of its thirty-five fields
 * are not built here. They point at declarations owned by CellColumnAttributes, CellTypeNode,
 * ValueInputTypeNode, WidgetBaseNode, IWidthSizingAttributes and ValueAttributes, so each such
 * field is the same object as its source and any change there applies here too. The rest are built
 * locally, among them the sort settings, the footer fields and the value typing.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

/**
 * Implements ValueAttributes and IWidthSizingAttributes yet redeclares VALUE, MIN_WIDTH and
 * MAX_WIDTH with their same objects. Those names therefore resolve to fields declared in this
 * class, which hide the inherited interface constants.
 */
public abstract class ValueCellTypeNode extends CellTypeNode implements ValueAttributes, IWidthSizingAttributes {
  /**
   * Limited to the left, center and right constants of WidgetAlignment.
   */
  public static final PCFXmlAttributeDeclaration<WidgetAlignment> ALIGN = enumAttribute("align", WidgetAlignment.class).build();
  public static final PCFXmlAttributeDeclaration<Boolean> BOLD = booleanAttribute("bold").build();
  public static final PCFXmlAttributeDeclaration<Integer> COLSPAN = CellColumnAttributes.COLSPAN;
  /**
   * Built locally, so it is a separate object from ValueInputTypeNode.EDITABLE, though both are
   * BOOLEAN expressions named editable.
   */
  public static final PCFXmlAttributeDeclaration<String> EDITABLE = expressionAttribute("editable", BOOLEAN).build();
  /**
   * The default is given as the string "true" rather than a Boolean, and SORT_DIRECTION below uses
   * the same string form.
   */
  public static final PCFXmlAttributeDeclaration<Boolean> ENABLE_SORT = booleanAttribute("enableSort").withDefault("true").build();
  public static final PCFXmlAttributeDeclaration<Boolean> END_OF_CELL_NAV = booleanAttribute("endOfCellNav").build();
  public static final PCFXmlAttributeDeclaration<String> FONT_COLOR = expressionAttribute("fontColor", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> FOOTER_LABEL = expressionAttribute("footerLabel", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> FOOTER_SUM_FORMAT = stringAttribute("footerSumFormat").build();
  public static final PCFXmlAttributeDeclaration<String> FOOTER_SUM_VALUE = expressionAttribute("footerSumValue", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> FORMAT_TYPE = stringAttribute("formatType").build();
  public static final PCFXmlAttributeDeclaration<Boolean> GROUPED_ON_ENTER = booleanAttribute("groupedOnEnter").build();
  public static final PCFXmlAttributeDeclaration<Boolean> GROW = CellColumnAttributes.GROW;
  public static final PCFXmlAttributeDeclaration<Boolean> HAS_CHECK_BOX = booleanAttribute("hasCheckBox").build();
  /**
   * Taken from ValueInputTypeNode, so it carries that declaration's "true" default rather than one
   * set here.
   */
  public static final PCFXmlAttributeDeclaration<Boolean> HIDE_CHILDREN_IF_READ_ONLY = ValueInputTypeNode.HIDE_CHILDREN_IF_READ_ONLY;
  public static final PCFXmlAttributeDeclaration<Boolean> HIDE_IF_EDITABLE = WidgetBaseNode.HIDE_IF_EDITABLE;
  public static final PCFXmlAttributeDeclaration<String> ICON_LABEL = expressionAttribute("iconLabel", STRING).build();
  /**
   * LABEL and WIDTH come from CellTypeNode, the superclass, and are re-exposed under this class's
   * name as the same objects.
   */
  public static final PCFXmlAttributeDeclaration<String> LABEL = CellTypeNode.LABEL;
  public static final PCFXmlAttributeDeclaration<String> LABEL_STYLE_CLASS = stringAttribute("labelStyleClass").build();
  public static final PCFXmlAttributeDeclaration<String> MAX_WIDTH = IWidthSizingAttributes.MAX_WIDTH;
  public static final PCFXmlAttributeDeclaration<String> MIN_WIDTH = IWidthSizingAttributes.MIN_WIDTH;
  public static final PCFXmlAttributeDeclaration<Double> PRINT_WIDTH = CellColumnAttributes.PRINT_WIDTH;
  public static final PCFXmlAttributeDeclaration<Boolean> SHOW_HEADER_ICON = CellTypeNode.SHOW_HEADER_ICON;
  public static final PCFXmlAttributeDeclaration<String> SORT_BY = expressionAttribute("sortBy", OBJECT).build();
  /**
   * A string attribute with default "ascending", not an enum like ALIGN, so its declared type does
   * not restrict the values.
   */
  public static final PCFXmlAttributeDeclaration<String> SORT_DIRECTION = stringAttribute("sortDirection").withDefault("ascending").build();
  public static final PCFXmlAttributeDeclaration<Integer> SORT_ORDER = integerAttribute("sortOrder").build();
  public static final PCFXmlAttributeDeclaration<String> TOOLTIP = CellColumnAttributes.TOOLTIP;
  public static final PCFXmlAttributeDeclaration<Boolean> UNIQUE = booleanAttribute("unique").build();
  public static final PCFXmlAttributeDeclaration<String> VALIDATION_LABEL = expressionAttribute("validationLabel", STRING).build();
  /**
   * The same object as ValueAttributes.VALUE, whose type is read through typeOf("valueType"), the
   * attribute that VALUE_TYPE declares just below.
   */
  public static final PCFXmlAttributeDeclaration<String> VALUE = ValueAttributes.VALUE;
  public static final PCFXmlAttributeDeclaration<String> VALUE_TYPE = typeRefAttribute("valueType").build();
  public static final PCFXmlAttributeDeclaration<String> VALUE_VISIBLE = expressionAttribute("valueVisible", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<WidgetVerticalAlignment> VERTICAL_ALIGN = enumAttribute("verticalAlign", WidgetVerticalAlignment.class).build();
  public static final PCFXmlAttributeDeclaration<String> WIDTH = CellTypeNode.WIDTH;
  public static final PCFXmlAttributeDeclaration<Boolean> WRAP = booleanAttribute("wrap").build();
}
