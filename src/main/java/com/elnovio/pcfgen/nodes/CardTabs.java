/*
 * Widget holding the hide-tab-if-single setting, stored under the card view panel's attribute
 * declaration.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.CardViewPanelNode;
import com.elnovio.pcfgen.PCFNode;

public class CardTabs extends Widget {
  public CardTabs() {
  }

  public CardTabs(PCFNode implicitParent) {
    super(implicitParent);
  }

  public void setHideTabIfSingle( String hideTabIfSingle ) {
    setAttribute( CardViewPanelNode.HIDE_TAB_IF_SINGLE, hideTabIfSingle );
  }
}
