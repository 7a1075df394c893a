/*
 * Declares a detail view tile with a column divider flag, and reuses WidgetBaseRequireIDNode's ID
 * declaration even though it extends AbstractTileNode.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class DetailViewTileNode extends AbstractTileNode {
  public static final PCFXmlAttributeDeclaration<Boolean> COLUMN_DIVIDER = booleanAttribute("columnDivider").build();
  public static final PCFXmlAttributeDeclaration<String> ID = WidgetBaseRequireIDNode.ID;
}
