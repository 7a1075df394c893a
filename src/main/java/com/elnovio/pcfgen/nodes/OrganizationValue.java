/*
 * Picker value whose image button has a fixed id. Its label is given as a display-key lookup
 * expression rather than literal text.
 */
package com.elnovio.pcfgen.nodes;

public class OrganizationValue extends BasePickerValue {
  @Override
  protected String getImageButtonId() {
    return "SelectOrganization";
  }

  @Override
  protected String getImageButtonLabel() {
    return "DisplayKey.get(\"Java.NameValueView.SelectOrganization\")";
  }
}
