/*
 * Compiles a list-detail panel definition. After the panel definition fields it adds the
 * lock-while-editing, selection-on-enter, selection name and selection type attributes, and it
 * names the list-detail panel widget and its config class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ListDetailPanelNode;
import com.elnovio.pcfgen.nodes.ListDetailPanel;

public class ListDetailPanelCompiler extends AbstractPanelDefCompiler<ListDetailPanel> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    compile(ListDetailPanelNode.LOCK_WHILE_EDITING);
    compile(ListDetailPanelNode.SELECTION_ON_ENTER);
    compile(ListDetailPanelNode.SELECTION_NAME);
    compile(ListDetailPanelNode.SELECTION_TYPE);
  }
}
