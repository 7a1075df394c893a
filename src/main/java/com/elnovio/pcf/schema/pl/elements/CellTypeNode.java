/*
 * Abstract base that joins ActionBaseNode and CellColumnAttributes for cell schemas and adds a
 * header icon flag defaulting to true.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public abstract class CellTypeNode extends ActionBaseNode implements CellColumnAttributes {
  /**
   * Redeclaring LABEL hides both inherited LABEL fields, so CellTypeNode.LABEL means
   * ActionBaseNode's declaration, not the interface's.
   */
  public static final PCFXmlAttributeDeclaration<String> LABEL = ActionBaseNode.LABEL;
  public static final PCFXmlAttributeDeclaration<Boolean> SHOW_HEADER_ICON = booleanAttribute("showHeaderIcon").withDefault("true").build();
  public static final PCFXmlAttributeDeclaration<String> WIDTH = CellColumnAttributes.WIDTH;
}
