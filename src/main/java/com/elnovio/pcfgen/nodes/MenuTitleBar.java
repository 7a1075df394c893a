/*
 * Menu item used as a section's title bar. Unlike other menu items, it stays visible when
 * disabled, and it reports itself as not testable.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.MenuItemNode;
import com.elnovio.pcfgen.PCFNode;

public class MenuTitleBar extends MenuItem implements ISectionTitleGettersAndSetters {
  public MenuTitleBar(PCFNode implicitParent) {
    super(implicitParent);
    setAttribute(MenuItemNode.HIDE_IF_DISABLED, "false");
  }

  public boolean isTestable() {
    return false;
  }

}
