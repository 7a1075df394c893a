/*
 * Names the menu links widget and its config class; as a MenuSectionWithTitleCompiler subclass, it
 * also picks up the section fields and the minimizable attributes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.MenuLinks;

public class MenuLinksCompiler<T extends MenuLinks> extends MenuSectionWithTitleCompiler<T> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.menus.MenuLinksWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.menus.MenuLinksWidget";
  }
}
