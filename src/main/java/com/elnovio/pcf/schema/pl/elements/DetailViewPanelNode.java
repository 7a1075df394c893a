/*
 * Declares a top-level detail view panel that requires an id, and adds a column divider flag and a
 * plain-string mode.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class DetailViewPanelNode extends WidgetBaseRequireIDNode implements AbstractTopElementNode {
  public static final PCFXmlAttributeDeclaration<Boolean> COLUMN_DIVIDER = booleanAttribute("columnDivider").build();
  public static final PCFXmlAttributeDeclaration<String> ID = WidgetBaseRequireIDNode.ID;
  public static final PCFXmlAttributeDeclaration<String> MODE = stringAttribute("mode").build();
}
