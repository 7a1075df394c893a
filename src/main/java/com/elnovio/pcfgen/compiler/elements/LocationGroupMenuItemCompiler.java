/*
 * Compiles a location-group menu item and adds the referenced group's id to the config after the
 * inherited widget fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.LocationGroupMenuItem;

/**
 * Matches:
 * <ul>
 * <li>{@link LocationGroupMenuItem}</li>
 * </ul>
 */
public class LocationGroupMenuItemCompiler extends WidgetCompiler<LocationGroupMenuItem> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.LocationGroupMenuItemWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.LocationGroupMenuItemWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();

    // getLocationGroup() is dereferenced directly, so the item must already have a group.
    _configNode.setFieldValue("_locationGroupID", _source.getLocationGroup().getId());
  }

}
