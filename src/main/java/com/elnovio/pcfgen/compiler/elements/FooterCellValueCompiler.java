/*
 * Binds footer cell value nodes to their config and widget classes, leaving all field compilation
 * to the inherited value widget compiler.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.FooterCellValue;

/**
 * Compiler for footer cell values
 */
public class FooterCellValueCompiler extends ValueWidgetCompiler<FooterCellValue> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.listview.cell.FooterCellValueWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.listview.cell.FooterCellValueWidget";
  }
}
