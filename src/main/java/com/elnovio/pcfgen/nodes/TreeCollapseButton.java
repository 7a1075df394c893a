/*
 * Tree collapse button that is created under an implicit parent and set to a server-side action.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class TreeCollapseButton extends IteratorButton {

  public TreeCollapseButton(PCFNode implicitParent) {
    super(implicitParent);
    setServerSideAction();
  }
}
