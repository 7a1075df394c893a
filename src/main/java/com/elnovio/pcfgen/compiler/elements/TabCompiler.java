/*
 * Compiles a tab as a menu item. After the inherited menu-item fields, it adds the flatten flag
 * and the number of entries per column.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.TabNode;
import com.elnovio.pcfgen.nodes.Tab;

public class TabCompiler extends MenuItemCompiler<Tab> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.menus.TabWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.menus.TabWidget";
  }
  
  @Override
  protected void addFields() {
    super.addFields();
    compile(TabNode.FLATTEN);
    compile(TabNode.NUM_ENTRIES_PER_COLUMN);
  }
}
