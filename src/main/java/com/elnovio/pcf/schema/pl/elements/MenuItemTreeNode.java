/*
 * Adds to AbstractIteratorNode's attributes a children expression typed OBJECT and a flag covering
 * actions on non-leaf tree nodes.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class MenuItemTreeNode extends AbstractIteratorNode {
  public static final PCFXmlAttributeDeclaration<String> CHILDREN = expressionAttribute("children", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<Boolean> DISABLE_ACTION_FOR_NON_LEAF_NODES = booleanAttribute("disableActionForNonLeafNodes").build();
}
