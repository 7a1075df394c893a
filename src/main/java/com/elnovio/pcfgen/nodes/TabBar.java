/*
 * Tab bar section that always acts as a root naming container and, as an OtherFileRefNode, reports
 * its optional system alert bar as a reference. During implicit-widget creation it builds a
 * Quickjump node. That node is not added as a child; it is only returned as an extra testable
 * config for smoke tests.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.TabBarNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.OtherFileRefNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFReference;
import com.elnovio.pcfgen.SharedSectionConstructorExpression;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TabBar extends Section implements OtherFileRefNode
{
  /**
   * Stays null until doCreateImplicitWidgets runs, and stays null afterwards if a subclass makes
   * hasQuickJumpForSmokeTests return false.
   */
  private Quickjump _quickjumpForSmokeTests;

  public TabBar()
  {
  }

  public TabBar( PCFNode implicitParent )
  {
    super( implicitParent );
  }

  @Override
  protected void doCreateImplicitWidgets( IPCFNodeMap nodeMap )
  {
    super.doCreateImplicitWidgets( nodeMap );

    if( hasQuickJumpForSmokeTests() )
    {
      _quickjumpForSmokeTests = new Quickjump();
    }
  }

  @Override
  public boolean isRootNamingContainer()
  {
    return true;
  }

  protected boolean hasQuickJumpForSmokeTests()
  {
    // Always true here; a subclass can override it to skip the quickjump.
    return true;
  }

  @Override
  public String getSmokeTestSuperClass()
  {
    return "gw.smoketest.platform.web.TabBarElement";
  }

  @Override
  protected List<PCFNode> getTestableCustomConfigs()
  {
    if(_quickjumpForSmokeTests == null){
      // Returns null, not an empty list, when no quickjump exists.
      return null;
    }
    return Collections.singletonList( _quickjumpForSmokeTests );
  }

  @Override
  public Iterable<? extends PCFReference> getReferences( IPCFNodeMap nodeMap )
  {
    List<PCFReference> references = new ArrayList<>();
    // The list always holds exactly one entry, and that entry is null when the system alert bar
    // attribute is not set.
    references.add( getSystemAlertBar() );
    return references;
  }

  public SharedSectionConstructorExpression getSystemAlertBar()
  {
    if(hasAttribute( TabBarNode.SYSTEM_ALERT_BAR )){
      // Wraps the raw attribute string as a shared section constructor expression.
      return new SharedSectionConstructorExpression( getAttribute( TabBarNode.SYSTEM_ALERT_BAR ) );
    }else{
      return null;
    }

  }
}
