/*
 * Compiles a pageable panel iterator under panel iterator class names, and adds the
 * append-page-info attribute taken from the row iterator schema.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.RowIteratorNode;
import com.elnovio.pcfgen.nodes.PanelIterator;

public class PanelIteratorCompiler extends PageableIteratorCompiler<PanelIterator> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.panel.PanelIteratorWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.panel.PanelIteratorWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    // The attribute is defined on RowIteratorNode, so panel and row iterators share one definition
    // of it.
    compile(RowIteratorNode.APPEND_PAGE_INFO);
  }
}
