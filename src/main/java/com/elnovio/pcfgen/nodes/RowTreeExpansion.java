/*
 * Models a link whose action is set to run server-side at construction.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class RowTreeExpansion extends Link {
  public RowTreeExpansion(PCFNode implicitParent) {
    super(implicitParent);
    setServerSideAction();
  }
}
