/*
 * Gives a table cell four child value widgets of fixed kinds (boolean, date, text, expression
 * range) during implicit widget creation, each built from an in-memory XML node that carries only
 * an id. The cell supplies no value widget of its own.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.api.ISmokeTestNodeMap;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf ModifierCell
 */
public class ModifierCell extends Cell {

  public ModifierCell(SimpleXmlNode xmlNode) {
    super(xmlNode);    
  }

  @Override
  public void doCreateImplicitWidgets(ISmokeTestNodeMap map) {
    // The parent's implicit widgets are created first, so the four modifier children are added
    // after them.
    super.doCreateImplicitWidgets(map);
    this.addChild(new BooleanValue(this.createNode("BooleanValue", "BooleanModifier")));
    this.addChild(new DateValue(this.createNode("DateValue", "DateModifier")));
    this.addChild(new TextValue(this.createNode("TextValue", "RateModifier")));
    this.addChild(new ExpressionRangeValue(this.createNode("ExpressionRangeValue", "TypeKeyModifier")));
  }

  private SimpleXmlNode createNode(String element, String id) {
    // The node has only the element name and an id attribute.
    SimpleXmlNode fakeNode = new SimpleXmlNode(element);
    fakeNode.getAttributes().put("id", id);
    return fakeNode;
  }

  @Override
  protected ValueWidget createValueWidget() {
    return null;
  }
}
