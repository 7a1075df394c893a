/*
 * Compiles row nodes into a row widget config. After the inherited widget fields it adds the row's
 * expansion cell as a nested element stored in _expansionConfig. It then adds the highlight,
 * smart-header and three style flags.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.RowNode;
import com.elnovio.pcfgen.nodes.Row;

public class RowCompiler<T extends Row> extends WidgetCompiler<T> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as RowWidgetConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.listview.RowWidgetConfig";
  }

  /**
   * @gw.biz.annotation.context.object elements._aWidget as RowWidget
   */
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.listview.RowWidget";
  }

  /**
   * @gw.biz.annotation.context.object configs._aConfig as RowWidgetConfig
   */
  @Override
  protected void addFields() {
    super.addFields();
    // The expansion cell is a child node, so it goes through compileElement with a target field
    // rather than through compile.
    compileElement(_source.getExpansionCell(), "_expansionConfig");
    compile(RowNode.HIGHLIGHTED);
    compile(RowNode.RENDER_AS_SMART_HEADER);
    compile(RowNode.USE_ARCHIVED_STYLE);
    compile(RowNode.USE_SUB_HEADER_STYLE);
    compile(RowNode.USE_TITLE_STYLE);
  }
}
