/*
 * Compiles format cells in list views: the inherited cell fields are compiled first, then the
 * stacked attribute, with the config and widget classes named explicitly.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.FormatCellNode;
import com.elnovio.pcfgen.nodes.FormatCell;

/**
 * Compiler for format cell widgets
 */
public class FormatCellCompiler extends CellCompiler<FormatCell> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.listview.FormatCellWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.listview.FormatCellWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    compile(FormatCellNode.STACKED);
  }
}
