/*
 * Sets only the element class for a worksheet close-all button; the config class and fields stay
 * inherited.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.WorksheetCloseAllButton;

public class WorksheetCloseAllButtonCompiler extends ActionWidgetCompiler<WorksheetCloseAllButton> {
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.workspace.WorksheetCloseAllButtonWidget";
  }
}
