/*
 * Supplies footer-cell config and widget class names to the inherited cell compilation; the type
 * parameter lets subclasses compile more specific footer nodes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.FooterCell;

/**
 * Compiler for footer cells in list views
 */
public class FooterCellCompiler<T extends FooterCell> extends CellCompiler<T> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.listview.cell.FooterCellWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.listview.cell.FooterCellWidget";
  }
}
