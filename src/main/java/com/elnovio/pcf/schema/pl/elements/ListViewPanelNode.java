/*
 * Declares a list view panel's attributes. Its own display and paging flags, spacing strings and
 * emptyTableLabel expression are combined with the id from WidgetBaseRequireIDNode and the three
 * width settings of IWidthSizingAttributes.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class ListViewPanelNode extends WidgetBaseRequireIDNode implements IWidthSizingAttributes, AbstractTopElementNode {
  public static final PCFXmlAttributeDeclaration<Boolean> ALTERNATE_ENTRY_STYLE = booleanAttribute("alternateEntryStyle").build();
  public static final PCFXmlAttributeDeclaration<Boolean> BOTTOM_PAGING = booleanAttribute("bottomPaging").build();
  public static final PCFXmlAttributeDeclaration<Boolean> DISABLE_USER_CUSTOMIZATION = booleanAttribute("disableUserCustomization").build();
  public static final PCFXmlAttributeDeclaration<String> EMPTY_TABLE_LABEL = expressionAttribute("emptyTableLabel", STRING).build();
  /**
   * Points to the superclass's id declaration, so both names share one object.
   */
  public static final PCFXmlAttributeDeclaration<String> ID = WidgetBaseRequireIDNode.ID;
  public static final PCFXmlAttributeDeclaration<String> LISTVIEW_STYLE = stringAttribute("listviewStyle").build();
  /**
   * MAX_WIDTH, MIN_WIDTH and WIDTH hide the constants this class inherits from
   * IWidthSizingAttributes but refer to the same objects, so code may use either name.
   */
  public static final PCFXmlAttributeDeclaration<String> MAX_WIDTH = IWidthSizingAttributes.MAX_WIDTH;
  public static final PCFXmlAttributeDeclaration<String> MIN_WIDTH = IWidthSizingAttributes.MIN_WIDTH;
  public static final PCFXmlAttributeDeclaration<String> PANEL_INNER_SPACING = stringAttribute("panelInnerSpacing").build();
  public static final PCFXmlAttributeDeclaration<String> PANEL_OUTER_SPACING = stringAttribute("panelOuterSpacing").build();
  public static final PCFXmlAttributeDeclaration<Boolean> STRETCH = booleanAttribute("stretch").build();
  public static final PCFXmlAttributeDeclaration<String> WIDTH = IWidthSizingAttributes.WIDTH;
}
