/*
 * Compiles a tab bar as a section. After the inherited section fields, it adds the quick-jump
 * hiding flag and the system alert bar attribute, and it is generic so that tab-bar variants can
 * extend it.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.TabBarNode;
import com.elnovio.pcfgen.nodes.TabBar;

public class TabBarCompiler<T extends TabBar> extends SectionCompiler<T> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.menus.TabBarWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.menus.TabBarWidget";
  }
  
  @Override
  protected void addFields() {
    super.addFields();
    compile(TabBarNode.HIDE_QUICKJUMP);
    compile(TabBarNode.SYSTEM_ALERT_BAR);
  }
}
