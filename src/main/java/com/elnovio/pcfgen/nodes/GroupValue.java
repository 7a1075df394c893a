/*
 * Text value widget for choosing a group. After the superclass's implicit menu items, it adds two
 * menu items with fixed implicit ids: one opens a group-tree selection popup and the other opens a
 * group search popup. Each item's action is a location expression that falls back to a built-in
 * popup when no custom location is supplied.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ActionBaseNode;

public class GroupValue extends TextValue {
  /**
   * Public ids for the two implicit menu items, so code outside this class can refer to them.
   */
  public static final String GROUP_PICKER_MENU_ICON_ID = "GroupPickerMenuIcon";
  public static final String GROUP_SEARCH_MENU_ICON_ID = "GroupSearchMenuIcon";

  @Override
  protected void createImplicitMenuItems() {
    super.createImplicitMenuItems();

    // Select Popup
    MenuItem browseConfig = new MenuItem(this);
    browseConfig.setId(GROUP_PICKER_MENU_ICON_ID);
    browseConfig.markImplicitId();
    browseConfig.setLabel("DisplayKey.get(\"Java.GroupValueWidget.SelectGroup\")");
    browseConfig.setAction(this.getSelectRealLocation());
    // The action is computed here rather than read from an authored attribute, so it is marked as
    // having no source attribute.
    browseConfig.markNoAttributeSource(ActionBaseNode.ACTION);
    this.addChild(browseConfig);

    // Search Popup
    MenuItem searchConfig = new MenuItem(this);
    searchConfig.setId(GROUP_SEARCH_MENU_ICON_ID);
    searchConfig.markImplicitId();
    searchConfig.setLabel("DisplayKey.get(\"Java.GroupValueWidget.SearchGroup\")");
    searchConfig.setAction(this.getSearchRealLocation());
    searchConfig.markNoAttributeSource(ActionBaseNode.ACTION);
    this.addChild(searchConfig);
  }

  private String getSearchRealLocation() {
    String searchLocation = this.getSearchLocation();
    if(searchLocation == null) {
      searchLocation = "pcf.GroupSearchPopup.push()";
    }
    return searchLocation;
  }

  private String getSelectRealLocation() {
    String selectLocation = this.getSelectLocation();
    if(selectLocation == null) {
      selectLocation = "pcf.OrganizationGroupTreePopup.push()";
    }
    return selectLocation;
  }
// not settable yet, so the default location is always used
  private String getSearchLocation() {
    return null;
  }
// not settable yet, so the default location is always used
  private String getSelectLocation() {
    return null;
  }
}
