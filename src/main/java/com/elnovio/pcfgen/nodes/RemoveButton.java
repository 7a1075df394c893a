/*
 * Models an iterator button that, in every constructor, hides itself when read-only and runs its
 * action on the server.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.RemoveButtonNode;
import com.elnovio.pcfgen.PCFNode;

public class RemoveButton extends IteratorButton {
  public RemoveButton() {
    init();
  }

  public RemoveButton(PCFNode implicitParent) {
    super(implicitParent);
    init();
  }

  private void init() {
    setAttribute(RemoveButtonNode.HIDE_IF_READ_ONLY, "true");
    setServerSideAction();
  }
}
