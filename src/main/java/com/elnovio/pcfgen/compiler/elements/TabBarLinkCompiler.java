/*
 * Base for the tab-bar link compilers, which the logout and unsaved-work compilers extend. It
 * gives an action widget its menu config and element class names.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TabBarLink;

public class TabBarLinkCompiler<T extends TabBarLink> extends ActionWidgetCompiler<T> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.menus.TabBarLinkWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.menus.TabBarLinkWidget";
  }
}
