/*
 * Widget that, during implicit widget creation, adds a CardTab child copying the card's shortcut,
 * minimizable and icon attributes. It keeps a reference to that tab so the tab can be left out of
 * the non-custom children.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.pcf.schema.pl.elements.CardNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

import javax.annotation.Nullable;

public class Card extends Widget implements IMinimizableHelper, IIconHelper {
  static final String TAB_SUFFIX = "Tab";
  /**
   * Null until doCreateImplicitWidgets runs.
   */
  private CardTab _cardTab;

  @Override
  protected void doCreateImplicitWidgets( IPCFNodeMap pcfNodeMap ) {
    super.doCreateImplicitWidgets( pcfNodeMap );
    _cardTab = new CardTab(this);
    // A card with id "Details" gets a tab id of "DetailsTab".
    _cardTab.setId(getId() + TAB_SUFFIX );
    _cardTab.markImplicitId();
    _cardTab.setShortcut(getShortcut());
    _cardTab.assignMinimizableAttributes( this );
    _cardTab.assignIconAttributes( this );
    addChild (_cardTab);
  }

  public CardTab getCardTab() {
    return _cardTab;
  }

  @Override
  public Iterable<PCFNode> getNonCustomChildren() {
    // The filter is a lazy view, so the tab is compared by identity each time the result is
    // iterated.
    return Iterables.filter(super.getNonCustomChildren(), new Predicate<PCFNode>() {
      @Override
      public boolean apply(@Nullable PCFNode input) {
        return input != _cardTab;
      }
    });
  }

  public String getShortcut() {
    return getAttribute(CardNode.SHORTCUT);
  }
}
