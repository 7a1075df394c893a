/*
 * Compiles an iterator header row with its own config class, but with the list view's generic
 * RowWidget as its element class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.IteratorHeaderRow;

public class IteratorHeaderRowCompiler extends RowCompiler<IteratorHeaderRow> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.iterator.IteratorHeaderRowWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.listview.RowWidget";
  }
}
