/*
 * Points the reference compilation at the row set reference widget and its config class. It adds
 * no fields beyond those the reference base supplies.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.RowSetRef;

public class RowSetRefCompiler extends AbstractRefCompiler<RowSetRef> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as RowSetRefWidgetConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.listview.RowSetRefWidgetConfig";
  }

  /**
   * @gw.biz.annotation.context.object elements._aWidget as RowSetRefWidget
   */
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.listview.RowSetRefWidget";
  }
}
