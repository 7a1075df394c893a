/*
 * Iterator entry subtype that only passes its implicit parent to the superclass.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class CardIteratorEntry extends IteratorEntry {
  public CardIteratorEntry(PCFNode implicitParent) {
    super(implicitParent);
  }
}
