package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PageableIterator;

/**
 * Only the config class is overridden; the element class comes from IteratorCompiler, and
 * subclasses can replace either.
 */
public class PageableIteratorCompiler<T extends PageableIterator> extends IteratorCompiler<T> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.iterator.PageableIteratorWidgetConfig";
  }
}
