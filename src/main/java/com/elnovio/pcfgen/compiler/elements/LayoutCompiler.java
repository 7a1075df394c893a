/*
 * Compiles a layout node, storing its type attribute under the explicitly named field _layoutType
 * and adding its border and columns attributes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.LayoutNode;
import com.elnovio.pcfgen.nodes.Layout;

public class LayoutCompiler extends PCFNodeCompiler<Layout> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.panel.LayoutElementConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.panel.LayoutElement";
  }

  @Override
  protected void addFields() {
    super.addFields();

    compile(LayoutNode.TYPE, "_layoutType");
    compile(LayoutNode.BORDER);
    compile(LayoutNode.COLUMNS);
  }
}
