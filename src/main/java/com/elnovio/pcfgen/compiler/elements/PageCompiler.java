/*
 * Compiles a page as a location under page class names, and adds the edit-mode and left-nav
 * attributes after the location fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.PageNode;
import com.elnovio.pcfgen.nodes.Page;

public class PageCompiler<T extends Page> extends LocationCompiler<T> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.page.PageConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.page.Page";
  }

  @Override
  protected void addFields() {
    super.addFields();
    // Both page flags come after super.addFields(), so they are added on top of the location
    // fields.
    compile(PageNode.ALWAYS_IN_EDIT_MODE);
    compile(PageNode.HIDE_LEFT_NAV_IF_EMPTY);
  }
}
