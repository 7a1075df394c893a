/*
 * Compiles a tree view panel on the panel definition base, pointing at the tree view panel widget
 * classes and adding inner and outer spacing after the inherited panel fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.TreeViewPanelNode;
import com.elnovio.pcfgen.nodes.TreeViewPanel;

public class TreeViewPanelCompiler extends AbstractPanelDefCompiler<TreeViewPanel>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.treeview.TreeViewPanelWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.treeview.TreeViewPanelWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();

    compile(TreeViewPanelNode.PANEL_INNER_SPACING);
    compile(TreeViewPanelNode.PANEL_OUTER_SPACING);
  }
}
