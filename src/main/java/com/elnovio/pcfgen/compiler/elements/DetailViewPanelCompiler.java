/*
 * Compiles a detail view panel through the panel definition compiler, targets the detail view
 * widget classes, and adds the column divider attribute to the inherited fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.DetailViewPanelNode;
import com.elnovio.pcfgen.nodes.DetailViewPanel;

public class DetailViewPanelCompiler
    extends AbstractPanelDefCompiler<DetailViewPanel>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.detailview.DetailViewWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.detailview.DetailViewWidget";
  }

  protected void addFields()
  {
    super.addFields();
    compile( DetailViewPanelNode.COLUMN_DIVIDER );
  }
}
