/*
 * Declares a list view tile's attributes on top of AbstractTileNode, with a fixed row limit and
 * the id declaration taken from WidgetBaseRequireIDNode.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class ListViewTileNode extends AbstractTileNode {
  /** The most rows a list view tile shows. */
  public static final Integer MAX_ROWS = 5;
  public static final PCFXmlAttributeDeclaration<Boolean> ALTERNATE_ENTRY_STYLE = booleanAttribute("alternateEntryStyle").build();
  public static final PCFXmlAttributeDeclaration<Boolean> HIDE_VIEW_MORE_IF_SHORT_LIST = booleanAttribute("hideViewMoreIfShortList").build();
  /**
   * Reuses WidgetBaseRequireIDNode.ID, the same object ListViewPanelNode uses, so both elements
   * share one id declaration.
   */
  public static final PCFXmlAttributeDeclaration<String> ID = WidgetBaseRequireIDNode.ID;
  public static final PCFXmlAttributeDeclaration<String> LISTVIEW_STYLE = stringAttribute("listviewStyle").build();
  public static final PCFXmlAttributeDeclaration<Boolean> STRETCH = booleanAttribute("stretch").build();
}
