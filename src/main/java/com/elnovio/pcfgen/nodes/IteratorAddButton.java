package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf IteratorAddButton
 */
public class IteratorAddButton extends IteratorButton {

  public IteratorAddButton(SimpleXmlNode xmlNode) {
    super(xmlNode);
    // if no children are specified the widget behaves like add and create (add() action);
    // if the widget does contain "toCreateAndAdd" then the add() action applies as well
    if (xmlNode.getAttributes().containsKey("toCreateAndAdd") || xmlNode.getChildren().isEmpty() )
    {
      // This writes into the passed source node, replacing any action it already had.
      xmlNode.getAttributes().put("action", "add()"); 
    }
  }

}
