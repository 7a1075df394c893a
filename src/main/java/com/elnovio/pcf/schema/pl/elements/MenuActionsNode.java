/*
 * Declares a menu actions element's flatten flag, integer entries per column and subMenuOnDemand
 * flag.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class MenuActionsNode extends PCFXmlElementSchema implements AbstractTopElementNode {
  public static final PCFXmlAttributeDeclaration<Boolean> FLATTEN = booleanAttribute("flatten").build();
  public static final PCFXmlAttributeDeclaration<Integer> NUM_ENTRIES_PER_COLUMN = integerAttribute("numEntriesPerColumn").build();
  /**
   * Built here on its own, so it is a different declaration object from
   * OnDemandAttributes.SUB_MENU_ON_DEMAND despite the same attribute name.
   */
  public static final PCFXmlAttributeDeclaration<Boolean> SUB_MENU_ON_DEMAND = booleanAttribute("subMenuOnDemand").build();
}
