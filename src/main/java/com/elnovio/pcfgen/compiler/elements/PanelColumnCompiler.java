/*
 * Compiles a panel column as a panel definition under column widget class names, turns on width
 * attributes, and adds the inner and outer spacing attributes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.PanelColumnNode;
import com.elnovio.pcfgen.nodes.PanelColumn;

public class PanelColumnCompiler extends AbstractPanelDefCompiler<PanelColumn> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.panel.PanelColumnWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.panel.PanelColumnWidget";
  }

  @Override
  protected boolean shouldCompileWidthAttributes() {
    return true;
  }

  @Override
  protected void addFields() {
    super.addFields();
    // The spacing attributes are compiled after the inherited panel fields.
    compile(PanelColumnNode.PANEL_INNER_SPACING);
    compile(PanelColumnNode.PANEL_OUTER_SPACING);
  }
}
