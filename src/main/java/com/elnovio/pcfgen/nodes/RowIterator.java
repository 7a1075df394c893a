/*
 * Models a paged row iterator. It defaults its select label, adds a header and a footer child when
 * they are absent, and passes pick and checkbox attributes down to each iterator entry.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.RowIteratorNode;
import com.elnovio.pcfgen.IPCFNodeMap;

public class RowIterator extends PageableIterator {
  public RowIterator() {
    setDefaultValue(RowIteratorNode.SELECT_LABEL);
  }

  @Override
  public void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);
    if (!hasChild(IteratorHeader.class)) {
      addChild(new IteratorHeader(this));
    }
    if (!hasChild(IteratorFooter.class)) {
      addChild(new IteratorFooter(this));
    }
  }

  public boolean useDefaultPageSize() {
    // An absent page size means the default size is used, and that still counts as paging.
    return getPageSize() == null;
  }

  @Override
  public boolean isPaging() {
    // A null page size short-circuits before unboxing. For example, a page size of 0 turns paging
    // off and 20 turns it on.
    return useDefaultPageSize() || getPageSize() > 0;
  }

  @Override
  protected void copyAttributesToIteratorEntry(IteratorEntry iteratorEntry) {
    super.copyAttributesToIteratorEntry(iteratorEntry);
    // canPick is copied unless it is exactly "true", so a true value stays only on the iterator.
    if (!"true".equals(getAttribute(RowIteratorNode.CAN_PICK))) {
      copyAttributeTo(iteratorEntry, RowIteratorNode.CAN_PICK);
    }
    copyAttributeTo(iteratorEntry, RowIteratorNode.CHECK_BOX_VISIBLE);
    copyAttributeTo(iteratorEntry, RowIteratorNode.PICK_VALUE);
    copyAttributeTo(iteratorEntry, RowIteratorNode.SELECT_LABEL);
  }

  public boolean isHideCheckBoxesIfReadOnly() {
    return getBooleanAttribute(RowIteratorNode.HIDE_CHECK_BOXES_IF_READ_ONLY);
  }

  public Integer getPickWidth() {
    return getIntegerAttribute(RowIteratorNode.PICK_WIDTH);
  }
}
