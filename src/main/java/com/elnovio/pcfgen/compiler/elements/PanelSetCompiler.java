/*
 * Compiles a panel set as a panel definition under panel set widget class names, and adds the
 * inner and outer spacing attributes after the inherited fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.PanelSetNode;
import com.elnovio.pcfgen.nodes.PanelSet;

public class PanelSetCompiler extends AbstractPanelDefCompiler<PanelSet> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.panel.PanelSetWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.panel.PanelSetWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    compile(PanelSetNode.PANEL_INNER_SPACING);
    compile(PanelSetNode.PANEL_OUTER_SPACING);
  }
}
