/*
 * Panel definition that, during implicit widget creation, inserts a CardTabs child at index 0,
 * ahead of existing children, and copies its own hide-tab-if-single attribute onto it.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.collect.ImmutableSet;
import com.elnovio.pcf.schema.pl.elements.CardViewPanelNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

import java.util.Set;

public class CardViewPanel extends AbstractPanelDef {
  @Override
  public Set<Class<? extends PCFNode>> possibleModalTypes() {
    // getClass() yields the runtime class, so a subclass lists itself rather than CardViewPanel.
    return ImmutableSet.of(getClass(), DetailViewPanel.class);
  }

  @Override
  protected void doCreateImplicitWidgets( IPCFNodeMap nodeMap ) {
    super.doCreateImplicitWidgets(nodeMap);
    CardTabs tabsConfig = new CardTabs(this);
    tabsConfig.setHideTabIfSingle( getHideTabIfSingle() );
    addChild( 0, tabsConfig );
  }

  public String getHideTabIfSingle() {
    return getAttribute( CardViewPanelNode.HIDE_TAB_IF_SINGLE );
  }
}
