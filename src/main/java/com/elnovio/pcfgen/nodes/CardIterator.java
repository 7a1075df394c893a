/*
 * Iterator whose entries are created as CardIteratorEntry instances parented to this iterator.
 */
package com.elnovio.pcfgen.nodes;

public class CardIterator extends Iterator {
  @Override
  protected IteratorEntry createEntry() {
    return new CardIteratorEntry(this);
  }
}
