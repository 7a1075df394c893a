/*
 * Compiles row tree nodes by extending the row iterator compilation with its own config and
 * element classes and with container and leaf attributes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.RowTreeNode;
import com.elnovio.pcfgen.nodes.RowTree;

public class RowTreeCompiler extends RowIteratorCompiler<RowTree> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as RowTreeWidgetConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.listview.RowTreeWidgetConfig";
  }

  /**
   * @gw.biz.annotation.context.object elements._aWidget as RowTreeWidget
   */
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.listview.RowTreeWidget";
  }

  /**
   * @gw.biz.annotation.context.object configs._aConfig as RowTreeWidgetConfig
   */
  @Override
  protected void addFields() {
    // Row iterator fields come first, including checkboxes and page size. Then come the container
    // action, label, colspan and type, the leaf type, and expansion-state preservation on refresh.
    super.addFields();
    compile(RowTreeNode.CONTAINER_ACTION);
    compile(RowTreeNode.CONTAINER_LABEL);
    compile(RowTreeNode.CONTAINER_LABEL_COLSPAN);
    compile(RowTreeNode.CONTAINER_TYPE);
    compile(RowTreeNode.LEAF_TYPE);
    compile(RowTreeNode.PRESERVE_EXPANSION_STATE_ON_REFRESH);
  }
}
