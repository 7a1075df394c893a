package com.elnovio.pcf.util;

/**
 * An immutable parsed type name, as written in PCF attributes (see {@link TypeNameParser}).
 * {@link #toString()} gives the canonical Gosu text of the type.
 */
public abstract class TypeName {
  /**
   * Leaves every base name as written, so toString() prints exact spellings and equals(Object)
   * treats java.lang.String and String as different.
   */
  private static final TypeNameNormalizer IDENTITY = baseName -> baseName;

  /**
   * Package-private, so only classes in this package can add kinds of type name.
   */
  TypeName() {
  }

  /**
   * The Gosu text of this type, with every base name replaced by {@code normalizer.normalizeName(baseName)}.
   */
  public abstract String toString(TypeNameNormalizer normalizer);

  /**
   * Structural equality after normalizing the base names of both types; block parameter names are ignored.
   */
  public abstract boolean equals(TypeName other, TypeNameNormalizer normalizer);

  @Override
  public String toString() {
    return toString(IDENTITY);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof TypeName && equals((TypeName) other, IDENTITY);
  }

  /**
   * Must agree with equals(Object), which compares spellings without normalizing them.
   */
  @Override
  public abstract int hashCode();
}
