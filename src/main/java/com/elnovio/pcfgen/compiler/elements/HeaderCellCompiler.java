/*
 * Supplies header-cell config and widget class names to the inherited cell compilation; the type
 * parameter lets subclasses compile more specific header nodes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.HeaderCell;

/**
 * Compiler for header cells
 */
public class HeaderCellCompiler<T extends HeaderCell> extends CellCompiler<T> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.listview.cell.HeaderCellWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.listview.cell.HeaderCellWidget";
  }
}
