package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.simplexmlschema.decl.EnumWithDescription;

/**
 * Values for ExitPointNode.METHOD; only these two are declared.
 */
public enum HttpMethod implements EnumWithDescription {
  GET, POST;

  /**
   * The constant the XML text names, ignoring case; {@code null} for a missing or unknown one.
   */
  public static HttpMethod valueOfOrNull(String value) {
    return PCFXmlElementSchema.enumValueOrNull(HttpMethod.class, value);
  }
}
