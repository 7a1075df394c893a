/*
 * Compiles row tree entries on top of the iterator entry compilation. It names its config class
 * and adds the blank cell and container label cell as nested elements in their own config fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.RowTreeEntry;

public class RowTreeEntryCompiler extends IteratorEntryCompiler<RowTreeEntry> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as RowTreeEntryWidgetConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.listview.RowTreeEntryWidgetConfig";
  }

  @Override
  protected void addFields() {
    super.addFields();
    compileElement(_source.getBlankCell(), "_blankCellConfig");
    compileElement(_source.getContainerLabelCell(), "_containerLabelCellConfig");
  }
}
