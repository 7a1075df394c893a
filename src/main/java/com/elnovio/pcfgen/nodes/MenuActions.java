/*
 * Section holding menu actions. It reads its sub-menu-on-demand and flatten flags from boolean XML
 * attributes.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.MenuActionsNode;

public class MenuActions extends Section implements MenuContainer {

  @Override
  protected boolean isDeferGeneratingChildren() {
    // Deferral needs children to defer, so an empty section generates normally even when sub-menus
    // are built on demand.
    return isSubMenuOnDemand() && getChildren().size() > 0;
  }

  public boolean isSubMenuOnDemand() {
    return getBooleanAttribute(MenuActionsNode.SUB_MENU_ON_DEMAND);
  }

  public boolean isFlatten() {
    return getBooleanAttribute(MenuActionsNode.FLATTEN);
  }
}
