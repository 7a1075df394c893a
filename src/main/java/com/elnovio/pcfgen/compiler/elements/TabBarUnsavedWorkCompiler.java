/*
 * Replaces both the config and element class names with unsaved-work variants and keeps the field
 * compilation inherited from the tab-bar link compiler.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TabBarUnsavedWork;

public class TabBarUnsavedWorkCompiler extends TabBarLinkCompiler<TabBarUnsavedWork> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.menus.TabBarUnsavedWorkWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.menus.TabBarUnsavedWorkWidget";
  }
}
