/*
 * Points the section compilation at the row set widget and its config class. Mode and top-level
 * handling come from the section base.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.RowSet;

public class RowSetCompiler extends SectionCompiler<RowSet> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as RowSetWidgetConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.listview.RowSetWidgetConfig";
  }

  /**
   * @gw.biz.annotation.context.object elements._aWidget as RowSetWidget
   */
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.listview.RowSetWidget";
  }
}
