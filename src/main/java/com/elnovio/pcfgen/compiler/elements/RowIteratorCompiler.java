/*
 * Compiles row iterator nodes into a row iterator widget config. It extends the pageable iterator
 * fields with checkbox settings, height, start-checked and page info, and records whether the
 * default page size applies. Being generic, it also serves the row tree compilation, which adds
 * its own fields after these.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.RowIteratorNode;
import com.elnovio.pcfgen.nodes.RowIterator;

public class RowIteratorCompiler<T extends RowIterator> extends PageableIteratorCompiler<T> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as RowIteratorWidgetConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.listview.RowIteratorWidgetConfig";
  }

  /**
   * @gw.biz.annotation.context.object elements._aWidget as RowIteratorWidget
   */
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.listview.RowIteratorWidget";
  }

  /**
   * @gw.biz.annotation.context.object configs._aConfig as RowIteratorWidgetConfig
   */
  @Override
  protected void addFields() {
    super.addFields();
    compileAsRawString(RowIteratorNode.CHECK_BOX_VISIBLE, "_checkboxVisible");
    compile(RowIteratorNode.HAS_CHECK_BOXES);
    compile(RowIteratorNode.HEIGHT);
    compile(RowIteratorNode.HIDE_CHECK_BOXES_IF_READ_ONLY);
    compile(RowIteratorNode.START_CHECKED);
    compile(RowIteratorNode.APPEND_PAGE_INFO);
    // Unlike the attributes above, this field is always written. The boolean from
    // useDefaultPageSize is turned into the text "true" or "false" by String.valueOf.
    _configNode.setFieldValue("_useDefaultPageSize",
            String.valueOf(_source.useDefaultPageSize()));
  }
}
