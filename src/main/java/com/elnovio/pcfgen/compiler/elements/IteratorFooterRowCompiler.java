/*
 * Compiles an iterator footer row, overriding only the config class and keeping RowCompiler's
 * element class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.IteratorFooterRow;

public class IteratorFooterRowCompiler extends RowCompiler<IteratorFooterRow> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.iterator.IteratorFooterRowWidgetConfig";
  }

}
