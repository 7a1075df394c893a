/*
 * Compiles a panel row as a panel definition under row widget class names, turns on height
 * attributes, and adds the column divider and spacing attributes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.PanelRowNode;
import com.elnovio.pcfgen.nodes.PanelRow;

public class PanelRowCompiler extends AbstractPanelDefCompiler<PanelRow> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.panel.PanelRowWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.panel.PanelRowWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    // The column divider and both spacing attributes are compiled after the inherited panel
    // definition fields.
    compile(PanelRowNode.COLUMN_DIVIDER);
    compile(PanelRowNode.PANEL_INNER_SPACING);
    compile(PanelRowNode.PANEL_OUTER_SPACING);
  }

  @Override
  protected boolean shouldCompileHeightAttributes() {
    return true;
  }
}
