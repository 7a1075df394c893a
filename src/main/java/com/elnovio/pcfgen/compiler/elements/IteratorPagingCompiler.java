/*
 * Compiles an iterator paging node as an action widget, inheriting ActionWidgetCompiler's fields
 * and naming the paging widget and its config class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.IteratorPaging;

public class IteratorPagingCompiler extends ActionWidgetCompiler<IteratorPaging>{

  @Override
  protected String getConfigClass(){
    return "com.elnovio.pl.web.iterator.IteratorPagingWidgetConfig";
  }

  @Override
  protected String getElementClass(){
    return "com.elnovio.pl.web.iterator.IteratorPagingWidget";
  }
}
