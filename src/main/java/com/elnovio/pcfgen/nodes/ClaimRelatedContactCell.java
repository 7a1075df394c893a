/*
 * Builds a related-contact cell widget: an ExpressionRangeValue whose action opens the claim
 * contact detail popup. It holds a create-contact menu set, a search item and a view-details item.
 * Only the id is copied from the cell.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

public class ClaimRelatedContactCell extends Cell {
  
  public ClaimRelatedContactCell(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  protected ValueWidget createValueWidget() {
    SimpleXmlNode widgetXml = new SimpleXmlNode("ExpressionRangeValue");
    widgetXml.getAttributes().put("action", "ClaimContactDetailPopup.push(value, claim)");
    SimpleXmlNode colaasm = new SimpleXmlNode("MenuItemSetRef");
    String def = _xmlNode.getAttributes().containsKey("newContactMenu") ? (String) _xmlNode.getAttributes().get("newContactMenu") : "ClaimNewContactPickerMenuItemSet(forceContactSubtype, parentContact, claim)";
    // Only names lacking "(" get the argument list, so "MySet" becomes "MySet(forceContactSubtype,
    // parentContact, claim)"; the default is kept as it is.
    if (!def.contains("(")) {
      def = def + "(forceContactSubtype, parentContact, claim)";
    }
    colaasm.getAttributes().put("def", def);
    widgetXml.getChildren().add(colaasm);
    SimpleXmlNode colasm = createNodeWithId("MenuItem", "MenuItem_Search");
    // Unlike ClaimContactInput, the default search pushes AddressBookPickerPopup with
    // forceContactSubtype only, not claim.
    String pickLocation = _xmlNode.getAttributes().containsKey("searchLocation") ? (String) _xmlNode.getAttributes().get("searchLocation") : "AddressBookPickerPopup.push(forceContactSubtype)";
    colasm.getAttributes().put("action", pickLocation);
    widgetXml.getChildren().add(colasm);
    SimpleXmlNode colavdm = createNodeWithId("MenuItem", "MenuItem_ViewDetails");
    colavdm.getAttributes().put("action", "complicatedStuff()");
    widgetXml.getChildren().add(colavdm);
    return new ExpressionRangeValue(widgetXml);
  }
  
  @Override
  protected void copyAttributesToValueWidget(ValueWidget valueWidget) {
    copyAttribute(valueWidget, "id");
  }
  
}
