/*
 * Panel definition for a detail view that reports its own runtime class and CardViewPanel as its
 * possible modal types, and supplies its smoke-test superclass name.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.collect.ImmutableSet;
import com.elnovio.pcfgen.PCFNode;

import java.util.Set;

// NOTE: If you change this class, you should review and potentially modify CardViewPanel
public class DetailViewPanel extends AbstractPanelDef {

  public DetailViewPanel() {
  }

  public DetailViewPanel(PCFNode implicitParent) {
    super(implicitParent);
  }

  @Override
  public Set<Class<? extends PCFNode>> possibleModalTypes() {
    // Because of getClass(), a subclass lists itself here instead of DetailViewPanel; the Guava
    // set is immutable, so callers cannot add to it.
    return ImmutableSet.<Class<? extends PCFNode>>of(getClass(), CardViewPanel.class);
  }

  @Override
  public boolean couldBeEditable() {
    return isSearchCriteriaEntryDV() ||  super.couldBeEditable();
  }

  private boolean isSearchCriteriaEntryDV() {
    return false;
  }

  @Override
  public String getSmokeTestSuperClass() {
    return "gw.smoketest.platform.web.DetailViewElement";
  }
}
