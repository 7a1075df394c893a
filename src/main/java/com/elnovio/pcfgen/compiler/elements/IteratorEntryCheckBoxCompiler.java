/*
 * Compiles an iterator entry checkbox node, inheriting the checkbox base fields and naming the
 * entry checkbox widget and its config class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.IteratorEntryCheckBox;

public class IteratorEntryCheckBoxCompiler<T extends IteratorEntryCheckBox> extends IteratorCheckBoxBaseCompiler<T> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.iterator.IteratorEntryCheckBoxWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.iterator.IteratorEntryCheckBoxWidget";
  }
}
