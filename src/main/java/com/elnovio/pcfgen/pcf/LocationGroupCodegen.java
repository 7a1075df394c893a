/*
 * Location generator for location groups; it differs from LocationCodegen only in the base type,
 * the widget impl type and the destination factory method.
 */
package com.elnovio.pcfgen.pcf;

import com.elnovio.pcfgen.nodes.LocationGroup;

public class LocationGroupCodegen extends LocationCodegen {
  private final LocationGroup _node;

  public LocationGroupCodegen(LocationGroup node) {
    super(node, PCFTypes.PCF_LOCATION_GROUP_BASE, PCFTypes.LOCATION_GROUP_WIDGET, PCFTypes.LOCATION_GROUP_NEW_DESTINATION_METHOD);
    _node = node;
  }


}
