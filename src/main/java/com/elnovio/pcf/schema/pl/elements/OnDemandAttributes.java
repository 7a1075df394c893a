/*
 * Holds the subMenuOnDemand flag declaration for implementing elements; MenuActionsNode and
 * MenuItemNode build separate ones.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface OnDemandAttributes {
  PCFXmlAttributeDeclaration<Boolean> SUB_MENU_ON_DEMAND = booleanAttribute("subMenuOnDemand").build();
}
