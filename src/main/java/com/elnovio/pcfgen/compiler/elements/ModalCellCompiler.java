/*
 * Names the modal list view cell widget and its config class, leaving all field compilation to the
 * inherited SectionCompiler code.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ModalCell;

public class ModalCellCompiler extends SectionCompiler<ModalCell> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.listview.cell.ModalCellWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.listview.cell.ModalCellWidget";
  }
}
