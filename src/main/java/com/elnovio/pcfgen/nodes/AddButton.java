/*
 * An IteratorAddWidget subtype whose only members are constructors forwarding to the superclass.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class AddButton extends IteratorAddWidget {
  public AddButton() {
  }

  public AddButton(PCFNode implicitParent) {
    super(implicitParent);
  }
}
