/*
 * Keeps the tab-bar link config class and swaps in only a logout-specific element class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TabBarLogout;

public class TabBarLogoutCompiler extends TabBarLinkCompiler<TabBarLogout> {

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.menus.TabBarLogoutWidget";
  }
 
}
