/*
 * Compiles a card view panel as a panel definition, then adds its inner and outer spacing
 * attributes after the inherited panel fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.CardViewPanelNode;
import com.elnovio.pcfgen.nodes.CardViewPanel;

public class CardViewPanelCompiler
    extends AbstractPanelDefCompiler<CardViewPanel>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.card.CardViewWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.card.CardViewWidget";
  }

  protected void addFields()
  {
    super.addFields();
    // Inner spacing is compiled first, then outer spacing.
    compile( CardViewPanelNode.PANEL_INNER_SPACING );
    compile( CardViewPanelNode.PANEL_OUTER_SPACING );
  }
}
