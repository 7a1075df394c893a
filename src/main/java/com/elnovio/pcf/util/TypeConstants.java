/*
 * Holds two immutable lookup tables keyed by the short spelling of a type: basic object types to
 * their qualified names, and primitive keywords to their boxed classes. Both are Guava
 * ImmutableMaps, so their iteration order is the put order, and a duplicate key would fail when
 * the class is initialized.
 */
package com.elnovio.pcf.util;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Tables of built-in type names.
 */
public final class TypeConstants {
  /** Short name to qualified name of the basic object types Gosu resolves without a uses statement. */
  public static final Map<String, String> BASIC_TYPES = ImmutableMap.<String, String>builder()
      .put("Object", "java.lang.Object")
      .put("String", "java.lang.String")
      .put("Boolean", "java.lang.Boolean")
      .put("Byte", "java.lang.Byte")
      .put("Character", "java.lang.Character")
      .put("Short", "java.lang.Short")
      .put("Integer", "java.lang.Integer")
      .put("Long", "java.lang.Long")
      .put("Float", "java.lang.Float")
      .put("Double", "java.lang.Double")
      .put("Number", "java.lang.Number")
      .put("Date", "java.util.Date")
      .put("BigDecimal", "java.math.BigDecimal")
      .put("BigInteger", "java.math.BigInteger")
      .build();

  /**
   * Maps each primitive keyword to the qualified name of its wrapper class. void has no entry, so
   * a lookup for it returns null.
   */
  public static final Map<String, String> PRIMITIVES_TO_BOXED_TYPES = ImmutableMap.<String, String>builder()
      .put("boolean", "java.lang.Boolean")
      .put("byte", "java.lang.Byte")
      .put("char", "java.lang.Character")
      .put("short", "java.lang.Short")
      .put("int", "java.lang.Integer")
      .put("long", "java.lang.Long")
      .put("float", "java.lang.Float")
      .put("double", "java.lang.Double")
      .build();

  /**
   * No instances are made; the class only holds the tables.
   */
  private TypeConstants() {
  }
}
