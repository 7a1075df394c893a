/*
 * Declares a panel reference's attributes: the def it points to, a STRING mode expression,
 * collapse and accordion settings, spacing strings and the widgets declaration from
 * SpecifiesReferencedWidgets.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class PanelRefNode extends PCFXmlElementSchema implements SpecifiesReferencedWidgets {
  public static final PCFXmlAttributeDeclaration<String> ACCORDION_GROUP_ID = stringAttribute("accordionGroupId").build();
  public static final PCFXmlAttributeDeclaration<Boolean> COLLAPSIBLE = booleanAttribute("collapsible").build();
  /**
   * Built as a shared-section reference. InputSetRefNode, ListViewInputNode, MenuItemSetRefNode
   * and ModalCellRefNode point to this same object, so changing it changes their def too.
   */
  public static final PCFXmlAttributeDeclaration<String> DEF = sharedSectionRefAttribute("def").build();
  public static final PCFXmlAttributeDeclaration<String> MODE = expressionAttribute("mode", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> PANEL_INNER_SPACING = stringAttribute("panelInnerSpacing").build();
  public static final PCFXmlAttributeDeclaration<String> PANEL_OUTER_SPACING = stringAttribute("panelOuterSpacing").build();
  public static final PCFXmlAttributeDeclaration<String> SHARED_PERSISTENT_COLLAPSE_ID = stringAttribute("sharedPersistentCollapseId").build();
  public static final PCFXmlAttributeDeclaration<Boolean> START_COLLAPSED = booleanAttribute("startCollapsed").build();
  public static final PCFXmlAttributeDeclaration<Boolean> TITLE_BADGE_ONLY_VISIBLE_WHEN_COLLAPSED = booleanAttribute("titleBadgeOnlyVisibleWhenCollapsed").build();
  /**
   * Hides the interface constant WIDGETS with the same declaration object.
   */
  public static final PCFXmlAttributeDeclaration<String> WIDGETS = SpecifiesReferencedWidgets.WIDGETS;
}
