package com.elnovio.pcf.util;

/**
 * An array type {@code X[]}.
 */
public final class ArrayTypeName extends TypeName {
  private final TypeName _componentType;

  public ArrayTypeName(TypeName componentType) {
    _componentType = componentType;
  }

  /**
   * The element type, one dimension down: {@code String[][]} gives {@code String[]}.
   */
  public TypeName getComponentType() {
    return _componentType;
  }

  @Override
  public String toString(TypeNameNormalizer normalizer) {
    return _componentType.toString(normalizer) + "[]";
  }

  @Override
  public boolean equals(TypeName other, TypeNameNormalizer normalizer) {
    // Dimensions compare recursively: {@code String[][]} matches only an array whose component
    // matches {@code String[]}.
    return other instanceof ArrayTypeName && _componentType.equals(((ArrayTypeName) other)._componentType, normalizer);
  }

  @Override
  public int hashCode() {
    // The +1 keeps {@code X[]} from hashing the same as its component {@code X}.
    return 31 * _componentType.hashCode() + 1;
  }
}
