/*
 * Compiles a link cell of a list view, adding the stacked attribute to the cell fields and naming
 * the link cell widget and its config class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.LinkCellNode;
import com.elnovio.pcfgen.nodes.LinkCell;

public class LinkCellCompiler extends CellCompiler<LinkCell> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.listview.LinkCellWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.listview.LinkCellWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    compile(LinkCellNode.STACKED);
  }
}
