/*
 * Menu item variant that does not act as a naming container.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class MenuIcon extends MenuItem {
  public MenuIcon(PCFNode implicitParent) {
    super(implicitParent);
  }

  public boolean isNamingContainer() {
    return false;
  }
}
