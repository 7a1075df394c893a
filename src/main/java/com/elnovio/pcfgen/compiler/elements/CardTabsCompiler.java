/*
 * Compiles the card tabs strip as a widget with one extra flag, and that flag's key is taken from
 * the card view panel schema.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.CardViewPanelNode;
import com.elnovio.pcfgen.nodes.CardTabs;

public class CardTabsCompiler
    extends WidgetCompiler<CardTabs>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.card.CardTabsWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.card.CardTabsWidget";
  }

  protected void addFields()
  {
    super.addFields();
    // The hide-tab-if-single key is read through CardViewPanelNode, not a tabs-specific node.
    compile( CardViewPanelNode.HIDE_TAB_IF_SINGLE );
  }
}
