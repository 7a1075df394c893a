package com.elnovio.pcf.util;

/**
 * A plain dotted type name without type arguments: {@code String}, {@code entity.Claim}, {@code int}, {@code ?}.
 */
public final class SimpleTypeName extends TypeName {
  private final String _name;

  public SimpleTypeName(String name) {
    _name = name;
  }

  /**
   * True if the name is written in the explicit entity namespace ({@code entity.Claim}, not {@code Claim}).
   */
  public boolean isExplicitEntityType() {
    // Checks only the written form: {@code Claim} gives false even when it names an entity.
    return _name.startsWith("entity.");
  }

  /**
   * True if the name is one of the basic (non-entity) object types of {@link TypeConstants#BASIC_TYPES}.
   */
  public boolean isBuiltInObjectType() {
    // Aliases are normalized first; the name may match either a key or a value of BASIC_TYPES.
    String name = TypeNameNormalizer.ALIAS_NORMALIZER.normalizeName(_name);
    return TypeConstants.BASIC_TYPES.containsKey(name) || TypeConstants.BASIC_TYPES.containsValue(name);
  }

  @Override
  public String toString(TypeNameNormalizer normalizer) {
    return normalizer.normalizeName(_name);
  }

  @Override
  public boolean equals(TypeName other, TypeNameNormalizer normalizer) {
    return other instanceof SimpleTypeName &&
        normalizer.normalizeName(_name).equals(normalizer.normalizeName(((SimpleTypeName) other)._name));
  }

  @Override
  public int hashCode() {
    // Hashes the raw name, with no normalizer applied.
    return _name.hashCode();
  }
}
