/*
 * Compiles a link as an action widget. addFields adds the icon attributes and then the minimizable
 * attributes, both through the helper interfaces it implements.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.Link;

public class LinkCompiler<T extends Link> extends ActionWidgetCompiler<T> implements IMinimizableCompileHelper<T>, IIconCompileHelper<T> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.action.LinkWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.action.LinkWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();

    compileIconAttributes();
    compileMinimizableAttributes();
  }
}
