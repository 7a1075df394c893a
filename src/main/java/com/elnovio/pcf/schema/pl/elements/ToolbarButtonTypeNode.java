/*
 * Abstract base that adds a boolean default attribute to what ActionBaseNode already declares.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public abstract class ToolbarButtonTypeNode extends ActionBaseNode {
  public static final PCFXmlAttributeDeclaration<Boolean> DEFAULT = booleanAttribute("default").build();
}
