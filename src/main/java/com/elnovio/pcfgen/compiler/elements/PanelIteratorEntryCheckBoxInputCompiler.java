package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PanelIteratorEntryCheckBoxInput;

/**
 * Only the element class is overridden for the entry checkbox input; the config class and fields
 * come from InputCompiler.
 */
public class PanelIteratorEntryCheckBoxInputCompiler extends InputCompiler<PanelIteratorEntryCheckBoxInput> {
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.panel.PanelIteratorEntryCheckBoxInputWidget";
  }
}
