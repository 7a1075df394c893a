/*
 * Compiles alert bars as action widgets, adding dismiss control fields after all the action fields
 * and naming the alert bar widget classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.AlertBarNode;
import com.elnovio.pcfgen.nodes.AlertBar;

public class AlertBarCompiler extends ActionWidgetCompiler<AlertBar>
{
  @Override
  protected void addFields()
  {
    super.addFields();

    compile(AlertBarNode.ALLOW_DISMISS, "allowDismiss");
    compile(AlertBarNode.DISMISSED);
    // SET_DISMISSED is declared on the AlertBar node class rather than the schema node, and is
    // stored as _setDismissed.
    compile(AlertBar.SET_DISMISSED, "_setDismissed");
  }


  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.AlertBarWidgetConfig";
  }


  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.AlertBarWidget";
  }
}
