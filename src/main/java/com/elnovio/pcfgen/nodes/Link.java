/*
 * Action widget node for a link, built either standalone or under an implicit parent.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class Link extends ActionWidget {
  public Link() {
  }

  public Link(PCFNode implicitParent) {
    super(implicitParent);
  }
}
