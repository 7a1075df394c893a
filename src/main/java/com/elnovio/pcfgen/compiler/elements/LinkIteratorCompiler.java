/*
 * Compiles a link iterator with every iterator field and check, changing only the element class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.LinkIterator;

public class LinkIteratorCompiler extends IteratorCompiler<LinkIterator> {
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.action.LinkIteratorWidget";
  }
}
