/*
 * Supplies the fully qualified widget config and widget class names for a list-detail
 * select-button value; it adds no fields, so all field compilation comes from
 * BooleanValueCompiler.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ListDetailSelectButtonValue;

public class ListDetailSelectButtonValueCompiler extends BooleanValueCompiler<ListDetailSelectButtonValue> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.panel.listdetail.ListDetailSelectButtonValueWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.panel.listdetail.ListDetailSelectButtonValueWidget";
  }

}
