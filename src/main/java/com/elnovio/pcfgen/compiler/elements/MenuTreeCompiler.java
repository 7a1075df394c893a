/*
 * Compiles a menu tree as a section under menu tree widget class names, and turns on both the
 * width hook and the height hook.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.MenuTree;

public class MenuTreeCompiler extends SectionCompiler<MenuTree> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.menus.MenuTreeWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.menus.MenuTreeWidget";
  }

  @Override
  protected void addFields() {
    // Only delegates to super, so this class compiles no fields beyond the SectionCompiler ones.
    super.addFields();
  }

  @Override
  protected boolean shouldCompileWidthAttributes() {
    return true;
  }

  @Override
  protected boolean shouldCompileHeightAttributes() {
    return true;
  }
}
