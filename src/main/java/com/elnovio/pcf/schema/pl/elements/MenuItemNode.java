/*
 * Declares a menu item's checked expression typed BOOLEAN and two flags, hideIfDisabled and
 * subMenuOnDemand.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class MenuItemNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> CHECKED = expressionAttribute("checked", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<Boolean> HIDE_IF_DISABLED = booleanAttribute("hideIfDisabled").build();
  /**
   * Like MenuActionsNode, it builds its own subMenuOnDemand declaration instead of reusing the one
   * in OnDemandAttributes.
   */
  public static final PCFXmlAttributeDeclaration<Boolean> SUB_MENU_ON_DEMAND = booleanAttribute("subMenuOnDemand").build();
}
