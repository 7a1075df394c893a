/*
 * Compiles a row tree entry's container label value as a text value, replacing only the config
 * class. The element class and fields are inherited.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.RowTreeEntryContainerLabelValue;

public class RowTreeEntryContainerLabelValueCompiler extends TextValueCompiler<RowTreeEntryContainerLabelValue> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as RowTreeEntryContainerLabelValueWidgetConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.listview.cell.RowTreeEntryContainerLabelValueWidgetConfig";
  }
}
