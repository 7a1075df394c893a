/*
 * Reads a location reference node's attributes and derives the label used for its menu item.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Strings;
import com.elnovio.pcf.schema.pl.elements.LocationRefNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.LocationRefExpression;
import com.elnovio.pcfgen.PCFNode;

public class LocationRef extends PCFNode implements IMinimizableHelper, IIconHelper {
    
    public LocationRefExpression getLocationRefExpression() {
        String expression = getAttribute(LocationRefNode.LOCATION);
        if (expression == null) {
            return null;
        }
        return new LocationRefExpression(expression);
    }

    /**
     * Uses the explicit label attribute first, and otherwise the referenced location's title, with
     * an empty title treated as null. Returns null when there is no location attribute or it does
     * not resolve to a Location.
     */
    public String getLabel(IPCFNodeMap nodeMap) {
        if (getLabel() != null) {
            return getLabel();
        }
        
        LocationRefExpression locationRefExpression = getLocationRefExpression();
        if (locationRefExpression == null) {
            return null;
        }

        PCFNode location = locationRefExpression.resolveReference(nodeMap);

        if (!(location instanceof Location)) {
            return null;
        }

        return Strings.emptyToNull(((Location)location).getTitle());
    }

    public String getHideIfDisabled() {
        return getAttribute(LocationRefNode.HIDE_IF_DISABLED);
    }

    private String getLabel() {
        return getAttribute(LocationRefNode.LABEL);
    }

    public String getShortcut() {
        return getAttribute(LocationRefNode.SHORTCUT);
    }
    
    
}
