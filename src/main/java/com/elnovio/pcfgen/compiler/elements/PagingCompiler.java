package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.Paging;

/**
 * Names the paging widget and its config class; all field compilation comes from the inherited
 * ActionWidgetCompiler code.
 */
public class PagingCompiler extends ActionWidgetCompiler<Paging> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.PagingWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.PagingWidget";
  }
}
