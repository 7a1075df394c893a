/*
 * Compiles the row tree expansion control as a link. It supplies the row tree expansion widget and
 * its config class, while the link compilation provides all fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.RowTreeExpansion;

public class RowTreeExpansionCompiler extends LinkCompiler<RowTreeExpansion> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as RowTreeExpansionWidgetConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.listview.RowTreeExpansionWidgetConfig";
  }

  /**
   * @gw.biz.annotation.context.object elements._aWidget as RowTreeExpansionWidget
   */
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.listview.RowTreeExpansionWidget";
  }
}
