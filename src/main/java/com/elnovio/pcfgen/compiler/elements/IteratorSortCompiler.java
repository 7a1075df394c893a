/*
 * Compiles an iterator sort node as a plain node rather than a widget. It adds the sort-by,
 * sort-direction and sort-order attributes after the base node fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.IteratorSortNode;
import com.elnovio.pcfgen.nodes.IteratorSort;

public class IteratorSortCompiler extends PCFNodeCompiler<IteratorSort> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.iterator.IteratorSortElementConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.iterator.IteratorSortElement";
  }

  @Override
  protected void addFields() {
    super.addFields();

    compile(IteratorSortNode.SORT_BY);
    compile(IteratorSortNode.SORT_DIRECTION);
    compile(IteratorSortNode.SORT_ORDER);
  }
}
