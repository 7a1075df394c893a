/*
 * Action widget that only adds constructors with and without an implicit parent.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class Button extends ActionWidget {
  public Button() {
  }

  public Button(PCFNode implicitParent) {
    super(implicitParent);
  }
}
