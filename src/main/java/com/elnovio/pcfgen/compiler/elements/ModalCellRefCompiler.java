/*
 * Compiles a reference to a modal cell, and nests the compiled cell and checkbox config elements
 * as sub-objects of the reference's config node.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ModalCellRef;

public class ModalCellRefCompiler extends AbstractRefCompiler<ModalCellRef> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.listview.cell.ModalCellRefWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.listview.cell.ModalCellRefWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    // compileElement skips null, so a reference with no cell or no checkbox config leaves that
    // field unset instead of failing.
    compileElement(_source.getCell(), "_cellWidgetConfig");
    compileElement(_source.getCheckboxConfig(), "_checkboxConfig");
  }
}
