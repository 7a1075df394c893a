package com.elnovio.pcf.util;

/**
 * Well-known type names.
 */
public final class TypeNames {
  /**
   * The return type given to a block written without ": type".
   */
  public static final TypeName VOID = new SimpleTypeName("void");
  public static final TypeName OBJECT = new SimpleTypeName("java.lang.Object");
  /**
   * Base names are the full qualified names, so ALIAS_NORMALIZER leaves all of these unchanged.
   */
  public static final TypeName DYNAMIC = new SimpleTypeName("dynamic.Dynamic");
  /** The element type of an untyped query result. */
  public static final TypeName BEAN = new SimpleTypeName("gw.pl.persistence.core.Bean");

  private TypeNames() {
  }
}
