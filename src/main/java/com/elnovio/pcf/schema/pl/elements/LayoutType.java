package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.simplexmlschema.decl.EnumWithDescription;

public enum LayoutType implements EnumWithDescription {
  /**
   * These constants are the values LayoutNode's type attribute is declared over.
   */
  table, flow;

  /**
   * The constant the XML text names, ignoring case; {@code null} for a missing or unknown one.
   */
  public static LayoutType valueOfOrNull(String value) {
    return PCFXmlElementSchema.enumValueOrNull(LayoutType.class, value);
  }
}
