/*
 * Menu widget standing for a nested location group. When implicit widgets are created, it fills
 * itself with that group's menu items, passing itself as owner so the group can detect and stop
 * repeated nesting.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

import java.util.List;

public class LocationGroupMenuItem extends Widget {

    private LocationGroup _locationGroup;
    
    public LocationGroupMenuItem(LocationGroup locationGroup) {
        _locationGroup = locationGroup;
    }
    
    public LocationGroupMenuItem(PCFNode implicitParent, LocationGroup locationGroup) {
        super(implicitParent);
        _locationGroup = locationGroup;
    }
    
    @Override
    protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
        super.doCreateImplicitWidgets(nodeMap);
        
        final List<Widget> menuItems = _locationGroup.buildNestedImplicitMenuLinkItems(this, nodeMap);
        if (menuItems.size() > 0) {
          for (Widget menuItem : menuItems) {
            addChild(menuItem);
          }
        }              
    }

    public LocationGroup getLocationGroup() {
        return _locationGroup;
    }
}
