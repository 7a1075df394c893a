/*
 * A text value widget that, after the inherited implicit menu items, adds a browse menu item whose
 * action pushes the user search popup.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ActionBaseNode;

public class AltUserValue extends TextValue {
  static final String USER_BROWSE_MENU_ITEM_ID = "UserBrowseMenuItem";

  @Override
  protected void createImplicitMenuItems() {
    super.createImplicitMenuItems();
    // browse user
    MenuItem browseConfig = new MenuItem(this);
    // A fixed id, flagged as implicit.
    browseConfig.setId(USER_BROWSE_MENU_ITEM_ID);
    browseConfig.markImplicitId();
    browseConfig.setLabel("DisplayKey.get(\"Java.NameValueView.SelectUser\")");
    String type = "pcf.UserSearchPopup";
    browseConfig.setAction(type + ".push()");
    // The action is generated here rather than read from an attribute, so it is marked as having
    // no source.
    browseConfig.markNoAttributeSource(ActionBaseNode.ACTION);
    addChild(browseConfig);
  }
}
