/*
 * Pageable iterator that creates PanelIteratorEntry entries. After the inherited copying, it
 * copies its checkbox-visible attribute to each entry, and it exposes whether checkboxes hide when
 * read-only.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.PanelIteratorNode;

public class PanelIterator extends PageableIterator {

  @Override
  protected IteratorEntry createEntry() {
    return new PanelIteratorEntry(this);
  }

  @Override
  protected void copyAttributesToIteratorEntry(IteratorEntry iteratorEntry) {
    super.copyAttributesToIteratorEntry(iteratorEntry);
    copyAttributeTo(iteratorEntry, PanelIteratorNode.CHECK_BOX_VISIBLE);
  }

  /**
   * Read by each PanelIteratorEntry to choose how its checkbox behaves.
   */
  public boolean isHideCheckBoxesIfReadOnly() {
    return getBooleanAttribute(PanelIteratorNode.HIDE_CHECK_BOXES_IF_READ_ONLY);
  }

}
