package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.simplexmlschema.decl.EnumWithDescription;

public enum HttpMethod implements EnumWithDescription {
  GET, POST;

  /**
   * The constant the XML text names, ignoring case; {@code null} for a missing or unknown one.
   */
  public static HttpMethod valueOfOrNull(String value) {
    if (value != null) {
      for (HttpMethod constant : values()) {
        if (constant.name().equalsIgnoreCase(value.trim())) {
          return constant;
        }
      }
    }
    return null;
  }
}
