/*
 * Compiles a layout config node, adding its COLSPAN and TD_CLASS attributes to the base node
 * fields and naming the layout config element and its config class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.LayoutConfigNode;
import com.elnovio.pcfgen.nodes.LayoutConfig;

public class LayoutConfigCompiler extends PCFNodeCompiler<LayoutConfig> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.panel.LayoutConfigElementConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.panel.LayoutConfigElement";
  }

  @Override
  protected void addFields() {
    super.addFields();
    compile(LayoutConfigNode.COLSPAN);
    compile(LayoutConfigNode.TD_CLASS);
  }
}
