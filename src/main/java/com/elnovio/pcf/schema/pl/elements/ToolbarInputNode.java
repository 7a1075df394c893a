/*
 * Extends ValueInputTypeNode, re-exposes its EDITABLE declaration as the same object, and adds one
 * string attribute, valueWidgetType.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class ToolbarInputNode extends ValueInputTypeNode {
  public static final PCFXmlAttributeDeclaration<String> EDITABLE = ValueInputTypeNode.EDITABLE;
  public static final PCFXmlAttributeDeclaration<String> VALUE_WIDGET_TYPE = stringAttribute("valueWidgetType").build();
}
