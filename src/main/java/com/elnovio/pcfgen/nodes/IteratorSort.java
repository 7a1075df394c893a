/*
 * Sort entry node whose sort order is read from its attribute as an Integer.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.IteratorSortNode;
import com.elnovio.pcfgen.PCFNode;

public class IteratorSort extends PCFNode {
  public Integer getSortOrder() {
    return getIntegerAttribute(IteratorSortNode.SORT_ORDER);
  }
}
