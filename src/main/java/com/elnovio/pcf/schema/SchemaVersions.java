package com.elnovio.pcf.schema;

/**
 * Versions of the PCF schema.
 */
public final class SchemaVersions {
  /**
   * The first version number; versions are plain ints.
   */
  public static final int INITIAL_VERSION = 1;

  /**
   * Holds constants only; never instantiated.
   */
  private SchemaVersions() {
  }
}
