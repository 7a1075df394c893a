package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PanelIteratorEntry;

/**
 * Names the panel iterator entry widget and its config class; all field compilation comes from the
 * inherited IteratorEntryCompiler code.
 */
public class PanelIteratorEntryCompiler extends IteratorEntryCompiler<PanelIteratorEntry> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.panel.PanelIteratorEntryWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.panel.PanelIteratorEntryWidget";
  }
}
