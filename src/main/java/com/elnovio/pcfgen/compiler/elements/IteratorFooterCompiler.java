/*
 * Compiles an iterator footer node on top of the shared facet base, naming the footer widget and
 * its config class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.IteratorFooter;

public class IteratorFooterCompiler extends IteratorFacetCompiler<IteratorFooter> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.iterator.IteratorFooterWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.iterator.IteratorFooterWidget";
  }
}
