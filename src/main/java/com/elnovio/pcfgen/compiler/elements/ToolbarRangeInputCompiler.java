/*
 * Generic base for toolbar range inputs that points the input compiler at the range input widget
 * classes; ToolbarFilterCompiler extends it and overrides both class names.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ToolbarRangeInput;

public class ToolbarRangeInputCompiler<T extends ToolbarRangeInput> extends InputCompiler<T>
{

  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarRangeInputWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.ToolbarRangeInputWidget";
  }

}
