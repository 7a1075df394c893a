/*
 * Models a date-time input by attaching three value widgets as children, in order: a date part, a
 * separator text and a time part.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.api.ISmokeTestNodeMap;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf DateTimeInput
 */
public class DateTimeInput extends Input {

  public DateTimeInput(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  /**
   * Child ids come from this input's id plus a suffix, so an input with id Start gets Start_date,
   * Start_separator and Start_time; the time part is also a DateValue node.
   */
  public void doCreateImplicitWidgets(ISmokeTestNodeMap nodeMap) {
    SimpleXmlNode fakeNode = new SimpleXmlNode("DateValue");
    fakeNode.getAttributes().put("id", getId() + "_date");
    this.addChild(new DateValue(fakeNode));
    
    fakeNode = new SimpleXmlNode("TextValue");
    fakeNode.getAttributes().put("id", getId() + "_separator");
    this.addChild(new TextValue(fakeNode));
    
    fakeNode = new SimpleXmlNode("DateValue");
    fakeNode.getAttributes().put("id", getId() + "_time");
    this.addChild(new DateValue(fakeNode));
  }

}
