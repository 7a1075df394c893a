/*
 * Menu item action widget that hides itself when disabled by default, whichever constructor is
 * used. When initialised from another element, it also copies that element's checked attribute
 * after the inherited copying.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.MenuItemNode;
import com.elnovio.pcfgen.PCFNode;

public class MenuItem extends ActionWidget implements IMinimizableHelper, IIconHelper {

  public MenuItem() {
    init();
  }

  public MenuItem(PCFNode implicitParent) {
    super(implicitParent);
    init();
  }

  private void init() {
    setAttribute(MenuItemNode.HIDE_IF_DISABLED, "true");
  }

  public void initFromOtherElement(PCFNode otherConfig) {
    super.initFromOtherElement(otherConfig);
    copyAttributeFrom(otherConfig, MenuItemNode.CHECKED);
  }
}
