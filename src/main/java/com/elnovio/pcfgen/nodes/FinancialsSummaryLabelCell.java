/*
 * Models a financials summary cell with no value widget: it adds a TextValue carrying three
 * quick-action menu items, then a Name TextValue.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.api.ISmokeTestNodeMap;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf FinancialsSummaryLabelCell
 */
public class FinancialsSummaryLabelCell extends Cell {

  public FinancialsSummaryLabelCell(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  @Override
  protected ValueWidget createValueWidget() {
    return null;
  }

  @Override
  public void doCreateImplicitWidgets(ISmokeTestNodeMap map) {
    super.doCreateImplicitWidgets(map);
    // Each menu item's action comes from attributeOrDefault, which receives an attribute name and
    // a fallback expression; for example, editReserveLocation pairs with NewReserveSet.get().
    SimpleXmlNode node = this.createNodeWithId("TextValue", "FinancialsSummaryMenu");
    SimpleXmlNode menuItem = this.createNodeWithId("MenuItem", "QuickMenu_EditReserve");
    menuItem.getAttributes().put("action", this.attributeOrDefault("editReserveLocation", "NewReserveSet.get()"));
    node.getChildren().add(menuItem);
    menuItem = this.createNodeWithId("MenuItem", "QuickMenu_QuickCheck");
    menuItem.getAttributes().put("action", this.attributeOrDefault("quickCheckLocation", "QuickCreateCheckWizardForward.go()"));
    node.getChildren().add(menuItem);
    menuItem = this.createNodeWithId("MenuItem", "QuickMenu_CreateCheck");
    menuItem.getAttributes().put("action", this.attributeOrDefault("createCheckLocation", "NormalCreateCheckWizardForward.go()"));
    node.getChildren().add(menuItem);
    // The menu items sit in the order EditReserve, QuickCheck, CreateCheck, and all three are
    // attached before the node is wrapped and added.
    this.addChild(new TextValue(node));
    node = this.createNodeWithId("TextValue", "Name");
    this.addChild(new TextValue(node));
  }

}
