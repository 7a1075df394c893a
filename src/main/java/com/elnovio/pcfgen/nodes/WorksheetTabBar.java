/*
 * Worksheet tab bar with the fixed id "wsTabBar". When implicit widgets are created, it adds one
 * WorksheetTab and one WorksheetCloseAllButton as children. The tab is also kept in _tabConfig,
 * and it is filtered out of getNonCustomChildren. Callers of that method therefore see the close
 * button and the inherited children, but not the tab.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

import javax.annotation.Nullable;

public class WorksheetTabBar extends TabBar {
  /**
   * Null until doCreateImplicitWidgets runs, so getTabConfig returns null before then.
   */
  private WorksheetTab _tabConfig;

  public WorksheetTabBar() {
    init();
  }

  /**
   * Both constructors call init, so the id is set whether or not the bar has an implicit parent.
   */
  public WorksheetTabBar( PCFNode implicitParent ) {
    super( implicitParent );
    init();
  }

  private void init() {
    setId( "wsTabBar" );
  }

  @Override
  protected void doCreateImplicitWidgets( IPCFNodeMap nodes ) {
    super.doCreateImplicitWidgets( nodes );

    _tabConfig = new WorksheetTab( this );
    addChild( _tabConfig );

    WorksheetCloseAllButton worksheetCloseAllButton = new WorksheetCloseAllButton( this );
    addChild( worksheetCloseAllButton );
  }

  @Override
  public String getSmokeTestSuperClass() {
    return "gw.smoketest.platform.web.WorksheetTabBarElement";
  }

  @Override
  protected boolean hasQuickJumpForSmokeTests() {
    return false;
  }

  public WorksheetTab getTabConfig() {
    return _tabConfig;
  }

  @Override
  public Iterable<PCFNode> getNonCustomChildren() {
    return Iterables.filter( super.getNonCustomChildren(), new Predicate<PCFNode>() {
      @Override
      public boolean apply( @Nullable PCFNode input ) {
        // Compared by identity, so only this exact tab instance is dropped; before _tabConfig is
        // set, the filter drops only null inputs.
        return input != WorksheetTabBar.this._tabConfig;
      }
    } );
  }
}
