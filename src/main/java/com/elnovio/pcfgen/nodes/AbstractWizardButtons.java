/*
 * A widget base that only forwards a no-arg constructor and an implicit-parent constructor to
 * Widget.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public abstract class AbstractWizardButtons extends Widget {
  protected AbstractWizardButtons() {
    super();
  }

  protected AbstractWizardButtons(PCFNode implicitParent) {
    super(implicitParent);
  }
}
