/*
 * Compiles a scope node into a workspace scope config holding its location and wildcard setting
 * after the base node fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ScopeNode;
import com.elnovio.pcfgen.nodes.Scope;

public class ScopeCompiler extends PCFNodeCompiler<Scope> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as ScopeConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.workspace.ScopeConfig";
  }

  /**
   * @gw.biz.annotation.context.object elements._aWidget as Scope
   */
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.workspace.Scope";
  }

  /**
   * @gw.biz.annotation.context.object configs._aConfig as ScopeConfig
   */
  @Override
  protected void addFields() {
    super.addFields();
    compile(ScopeNode.LOCATION);
    // The wildcard constant is declared on the Scope node class itself, not on ScopeNode like the
    // location.
    compile(Scope.WILDCARD);
  }
}
