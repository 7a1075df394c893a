/*
 * Action widget built with an implicit parent and a server-side action.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class CardTab extends ActionWidget {
  public CardTab(PCFNode implicitParent) {
    super(implicitParent);
    setServerSideAction();
  }
}
