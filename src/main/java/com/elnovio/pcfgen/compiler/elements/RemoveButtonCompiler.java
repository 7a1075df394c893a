/*
 * Directs the iterator button compilation at the iterator remove button widget and its config
 * class, adding no fields of its own.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.RemoveButton;

public class RemoveButtonCompiler extends IteratorButtonCompiler<RemoveButton> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.panel.toolbar.IteratorRemoveButtonWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.panel.toolbar.IteratorRemoveButtonWidget";
  }
}
