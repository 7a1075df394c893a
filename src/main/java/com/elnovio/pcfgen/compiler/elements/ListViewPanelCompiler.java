/*
 * Compiles a list-view panel definition by naming the list-view config and widget classes and
 * turning on both height and width attribute compilation. After the inherited panel-definition
 * fields, it adds style, alternate-entry, customization, stretch, empty-label, paging and spacing
 * attributes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ListViewPanelNode;
import com.elnovio.pcfgen.nodes.ListViewPanel;

/**
 * Matches:
 * <ul>
 * <li>{@link ListViewPanelNode}</li>
 * </ul>
 */
public class ListViewPanelCompiler extends AbstractPanelDefCompiler<ListViewPanel> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.listview.ListViewWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.listview.ListViewWidget";
  }

  @Override
  protected void addFields() {
    // The inherited panel-definition fields come first, then each list-view attribute is compiled
    // one by one.
    super.addFields();
    compile(ListViewPanelNode.LISTVIEW_STYLE);
    compile(ListViewPanelNode.ALTERNATE_ENTRY_STYLE);
    compile(ListViewPanelNode.DISABLE_USER_CUSTOMIZATION);
    compile(ListViewPanelNode.STRETCH);
    compile(ListViewPanelNode.EMPTY_TABLE_LABEL);
    compile(ListViewPanelNode.BOTTOM_PAGING);
    compile(ListViewPanelNode.PANEL_INNER_SPACING);
    compile(ListViewPanelNode.PANEL_OUTER_SPACING);
  }

  @Override
  protected boolean shouldCompileHeightAttributes() {
    return true;
  }

  @Override
  protected boolean shouldCompileWidthAttributes() {
    return true;
  }
}
