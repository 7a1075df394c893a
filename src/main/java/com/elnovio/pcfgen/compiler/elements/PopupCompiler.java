/*
 * Compiles popups as pages using popup config and element classes. The type parameter lets
 * subclasses narrow the node type further.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.Popup;

public class PopupCompiler<T extends Popup> extends PageCompiler<T> {
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.page.PopupConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.page.Popup";
  }
}
