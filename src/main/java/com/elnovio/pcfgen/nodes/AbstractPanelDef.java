/*
 * A Section subclass that only forwards both constructors. AbstractRef.getReferenceType returns it
 * as the default referenced type.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public abstract class AbstractPanelDef extends Section {
  protected AbstractPanelDef() {
    super();
  }

  protected AbstractPanelDef(PCFNode implicitParent) {
    super(implicitParent);
  }

}
