package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.TabNode;
import com.elnovio.pcfgen.GosuExpressionHelper;
import com.elnovio.pcfgen.IPCFNodeMap;

public class Tab extends MenuItem implements MenuContainer
{
  @Override
  protected void doCreateImplicitWidgets( IPCFNodeMap nodeMap )
  {
    super.doCreateImplicitWidgets( nodeMap );
    if( !hasChild( MenuItem.class ) )
    {
      // If the tab has no submenu items and its action points to a location group, create a menu
      // item for this tab that points to the location group.
      String groupId = GosuExpressionHelper.getLocationIdFromNavAction( getAction(), true, false, nodeMap );
      // Nothing is added when the action names no location or the id maps to no node.
      if(groupId != null){

        // The mapped node must be a LocationGroup, or ClassCastException is thrown.
        LocationGroup locationGroup = (LocationGroup)nodeMap.getNode( groupId );
        if(locationGroup != null){

          LocationGroupMenuItem mi = new LocationGroupMenuItem( this, locationGroup );
          // The id is derived from the tab's, e.g. "Home" gives "HomeMenuItem".
          mi.setId( getId() + "MenuItem" );
          this.addChild( mi );
        }

      }
    }
  }

  @Override
  public boolean isFlatten()
  {
    return getBooleanAttribute( TabNode.FLATTEN );
  }
}
