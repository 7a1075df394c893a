/*
 * Compiles a tile actions widget and adds the dropdown button label after the inherited widget
 * fields. Its getConfigClass override widens access to public.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.TileActionsNode;
import com.elnovio.pcfgen.nodes.TileActions;

public class TileActionsCompiler extends WidgetCompiler<TileActions>
{
  @Override
  public String getConfigClass() {
    return "com.elnovio.pl.web.dashboard.TileActionsWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.dashboard.TileActionsWidget";
  }

  @Override
  protected void addFields()
  {
    super.addFields();
    compile(TileActionsNode.DROPDOWN_BUTTON_LABEL);
  }
}
