package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PanelIteratorEntryCheckBox;

/**
 * Names the panel iterator entry checkbox widget and its config class; the generic parameter lets
 * subclasses reuse these names for narrower checkbox node types.
 */
public class PanelIteratorEntryCheckBoxCompiler<T extends PanelIteratorEntryCheckBox> extends IteratorCheckBoxBaseCompiler<T> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.panel.PanelIteratorEntryCheckBoxWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.panel.PanelIteratorEntryCheckBoxWidget";
  }
}
