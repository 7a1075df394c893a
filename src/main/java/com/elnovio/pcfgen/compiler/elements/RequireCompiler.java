/*
 * Compiles a require node into a require element config, adding its name and type after the base
 * node fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.RequireNode;
import com.elnovio.pcfgen.nodes.Require;

public class RequireCompiler extends PCFNodeCompiler<Require> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as RequireElementConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.symbol.RequireElementConfig";
  }

  /**
   * @gw.biz.annotation.context.object elements._aWidget as RequireElement
   */
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.symbol.RequireElement";
  }

  /**
   * @gw.biz.annotation.context.object configs._aConfig as RequireElementConfig
   */
  @Override
  protected void addFields() {
    super.addFields();
    compile(RequireNode.NAME);
    // The explicit second argument stores the type attribute in the _typeName field.
    compile(RequireNode.TYPE, "_typeName");
  }
}
