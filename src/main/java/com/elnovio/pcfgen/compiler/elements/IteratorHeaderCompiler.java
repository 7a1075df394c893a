/*
 * Compiles an iterator header node on top of the shared facet base, naming the header widget and
 * its config class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.IteratorHeader;

public class IteratorHeaderCompiler extends IteratorFacetCompiler<IteratorHeader> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.iterator.IteratorHeaderWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.iterator.IteratorHeaderWidget";
  }
}
