/*
 * Row tree schema, an iterator with separate container and leaf types, container label, action and
 * colspan, and an expansion-state flag.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class RowTreeNode extends AbstractIteratorNode {
  public static final PCFXmlAttributeDeclaration<String> CONTAINER_ACTION = actionAttribute("containerAction").build();
  /**
   * Inside containerLabel the special symbol comes from IteratorEntrySymbolProvider.
   */
  public static final PCFXmlAttributeDeclaration<String> CONTAINER_LABEL = expressionAttribute("containerLabel", STRING).withSpecialSymbol(new IteratorEntrySymbolProvider()).build();
  /**
   * Declared as an integer, with no default value given here.
   */
  public static final PCFXmlAttributeDeclaration<Integer> CONTAINER_LABEL_COLSPAN = integerAttribute("containerLabelColspan").build();
  public static final PCFXmlAttributeDeclaration<String> CONTAINER_TYPE = typeRefAttribute("containerType").build();
  public static final PCFXmlAttributeDeclaration<String> LEAF_TYPE = typeRefAttribute("leafType").build();
  public static final PCFXmlAttributeDeclaration<Boolean> PRESERVE_EXPANSION_STATE_ON_REFRESH = booleanAttribute("preserveExpansionStateOnRefresh").build();
}
