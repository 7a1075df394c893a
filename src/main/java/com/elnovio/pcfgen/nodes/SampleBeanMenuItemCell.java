/*
 * Models a sample cell with no value widget: after the superclass widgets, it adds a MenuItem
 * TextValue carrying three menu items, then a Name TextValue.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.api.ISmokeTestNodeMap;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf SampleBeanMenuItemCell
 */
public class SampleBeanMenuItemCell extends Cell{

  public SampleBeanMenuItemCell(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  @Override
  public void doCreateImplicitWidgets(ISmokeTestNodeMap map) {
    super.doCreateImplicitWidgets(map);
    SimpleXmlNode fakeNode = new SimpleXmlNode("TextValue");
    fakeNode.getAttributes().put("id", "MenuItem");
    // The items are Menu1, Menu2 and Menu3, in that order, and every one has the action foo().
    fakeNode.getChildren().add(this.createMenuItem("Menu1"));
    fakeNode.getChildren().add(this.createMenuItem("Menu2"));
    fakeNode.getChildren().add(this.createMenuItem("Menu3"));    
    this.addChild(new TextValue(fakeNode));
    fakeNode = new SimpleXmlNode("TextValue");
    fakeNode.getAttributes().put("id", "Name");
    this.addChild(new TextValue(fakeNode));
  }  

  @Override
  protected ValueWidget createValueWidget() {
    return null;
  }
  
  /**
   * Builds one MenuItem node with the given id and the fixed action foo().
   */
  private SimpleXmlNode createMenuItem(String id) {
    SimpleXmlNode menuItem = new SimpleXmlNode("MenuItem");
    menuItem.getAttributes().put("id", id);
    menuItem.getAttributes().put("action", "foo()");
    return menuItem;    
  }
  
}
