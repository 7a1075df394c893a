/*
 * A MenuItem subtype with no behavior of its own; both constructors forward to MenuItem.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class ActiveWizardMenuItem extends MenuItem {
  public ActiveWizardMenuItem() {
  }

  public ActiveWizardMenuItem(PCFNode implicitParent) {
    super(implicitParent);
  }
}
