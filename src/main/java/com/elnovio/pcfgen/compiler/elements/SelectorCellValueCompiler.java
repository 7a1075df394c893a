/*
 * Compiles selector cell values as button values with their own widget and config classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.SelectorCellValue;

public class SelectorCellValueCompiler extends ButtonValueCompiler<SelectorCellValue> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as SelectorCellValueWidgetConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.listview.cell.SelectorCellValueWidgetConfig";
  }

  /**
   * @gw.biz.annotation.context.object elements._aWidget as SelectorCellValueWidget
   */
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.listview.cell.SelectorCellValueWidget";
  }

  /**
   * Returns false, marking this widget as having no value for the button value compilation.
   */
  @Override
  protected boolean shouldHaveValue() {
    return false;
  }
}
