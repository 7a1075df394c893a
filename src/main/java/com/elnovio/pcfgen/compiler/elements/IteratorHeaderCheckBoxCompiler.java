/*
 * Compiles an iterator header checkbox node, sharing the checkbox base with entry checkboxes and
 * naming the header checkbox widget and its config class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.IteratorHeaderCheckBox;

public class IteratorHeaderCheckBoxCompiler extends IteratorCheckBoxBaseCompiler<IteratorHeaderCheckBox> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.iterator.IteratorHeaderCheckBoxWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.iterator.IteratorHeaderCheckBoxWidget";
  }
}
