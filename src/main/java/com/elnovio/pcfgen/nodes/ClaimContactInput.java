/*
 * Builds the claim contact widget shared by the input and the cell: an ExpressionRangeValue with
 * the wrapper's id and a detail-popup action. Its children are a create-contact menu set
 * reference, a search item and a view-details item. The menu def and search action come from
 * newContactMenu and searchLocation when those attributes are present. Attribute copying does
 * nothing because the builder already sets the id.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

public class ClaimContactInput extends Input {
  
  public ClaimContactInput(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  protected ValueWidget createValueWidget() {
    return createValueWidget(this._xmlNode);
  }
  
  @Override
  protected void copyAttributesToValueWidget(ValueWidget valueWidget) {
  }
  
  static ExpressionRangeValue createValueWidget(SimpleXmlNode wrapper) {
    SimpleXmlNode widgetXml = new SimpleXmlNode("ExpressionRangeValue");
    widgetXml.getAttributes().put("id", wrapper.getAttributes().get("id"));
    widgetXml.getAttributes().put("action", "ClaimContactDetailPopup.push(value, claim)");
    SimpleXmlNode colaasm = new SimpleXmlNode("MenuItemSetRef");
    widgetXml.getChildren().add(colaasm);
    // The default def already includes its argument list. A custom name like "MySet" becomes
    // "MySet(forceContactSubtype, parentContact, claim)".
    String def = wrapper.getAttributes().containsKey("newContactMenu") ? (String) wrapper.getAttributes().get("newContactMenu") : "ClaimNewContactPickerMenuItemSet(forceContactSubtype, parentContact, claim)";
    if (!def.contains("(")) {
      def = def + "(forceContactSubtype, parentContact, claim)";
    }
    
    colaasm.getAttributes().put("def", def);
    SimpleXmlNode colasm = new SimpleXmlNode("MenuItem");
    widgetXml.getChildren().add(colasm);
    colasm.getAttributes().put("id", "MenuItem_Search");
    // With no searchLocation, the search item pushes AddressBookPickerPopup with both
    // forceContactSubtype and claim.
    String pickLocation = wrapper.getAttributes().containsKey("searchLocation") ? (String) wrapper.getAttributes().get("searchLocation") : "AddressBookPickerPopup.push(forceContactSubtype, claim)";
    
    colasm.getAttributes().put("action", pickLocation);
    SimpleXmlNode colavdm = new SimpleXmlNode("MenuItem");
    widgetXml.getChildren().add(colavdm);
    colavdm.getAttributes().put("id", "MenuItem_ViewDetails");
    colavdm.getAttributes().put("action", "somethingComplicated()");
    return new ExpressionRangeValue(widgetXml);
  }
  
}
