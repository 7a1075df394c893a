/*
 * Compiles quickjump widgets on the text value compiler with navigator widget classes and keeps
 * its field list.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.Quickjump;

public class QuickjumpCompiler extends TextValueCompiler<Quickjump> {

  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigator.QuickjumpWidgetConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.pl.web.navigator.QuickjumpWidget";
  }

  /**
   * Answers false, as ProgressValueCompiler does, so the inherited compilers take their no-value
   * path for quickjump nodes.
   */
  protected boolean shouldHaveValue() {
    return false;
  }
}
