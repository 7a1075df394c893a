/*
 * Base for pageable iterators that exposes the append-page-info flag, read from the row-iterator
 * attribute.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.RowIteratorNode;

public abstract class PageableIterator extends Iterator {
  public boolean isAppendPageInfo() {
    return getBooleanAttribute(RowIteratorNode.APPEND_PAGE_INFO);
  }
}
