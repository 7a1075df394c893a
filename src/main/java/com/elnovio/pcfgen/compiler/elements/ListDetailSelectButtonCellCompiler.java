/*
 * Compiles the select button cell of a list-detail view, adding no fields beyond CellCompiler and
 * naming its own widget and config class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ListDetailSelectButtonCell;

public class ListDetailSelectButtonCellCompiler extends CellCompiler<ListDetailSelectButtonCell> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.listview.ListDetailSelectButtonCellWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.listview.ListDetailSelectButtonCellWidget";
  }
}
