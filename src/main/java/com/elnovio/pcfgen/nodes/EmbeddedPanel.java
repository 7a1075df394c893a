/*
 * Widget subtype that only forwards an optional implicit parent to Widget's constructor.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class EmbeddedPanel extends Widget {

  public EmbeddedPanel() {
  }

  public EmbeddedPanel(PCFNode implicitParent) {
    super(implicitParent);
  }
}
