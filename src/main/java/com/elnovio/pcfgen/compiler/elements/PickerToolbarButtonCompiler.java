/*
 * Compiles picker toolbar buttons exactly as ToolbarButtonCompiler does, except that both class
 * names point at picker-specific toolbar widget classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PickerToolbarButton;

public class PickerToolbarButtonCompiler extends ToolbarButtonCompiler<PickerToolbarButton> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.panel.toolbar.PickerToolbarButtonWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.panel.toolbar.PickerToolbarButtonWidget";
  }
}
