/*
 * Represents a parameterized type as a base name plus an immutable list of argument types.
 * Rendering and comparison both pass the caller's normalizer to the base name and recursively into
 * each argument, so whether two names are equal, or how one prints, depends on the normalizer
 * given.
 */
package com.elnovio.pcf.util;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.stream.Collectors;

/**
 * A parameterized type: a base name with type arguments, e.g. {@code java.util.List<entity.Claim>}.
 */
public final class CompoundTypeName extends TypeName {
  private final String _baseName;
  private final List<TypeName> _typeArguments;

  public CompoundTypeName(String baseName, List<TypeName> typeArguments) {
    _baseName = baseName;
    _typeArguments = ImmutableList.copyOf(typeArguments);
  }

  String getBaseName() {
    return _baseName;
  }

  List<TypeName> getTypeArguments() {
    return _typeArguments;
  }

  @Override
  public String toString(TypeNameNormalizer normalizer) {
    return normalizer.normalizeName(_baseName) +
        _typeArguments.stream().map(t -> t.toString(normalizer)).collect(Collectors.joining(", ", "<", ">"));
  }

  @Override
  public boolean equals(TypeName other, TypeNameNormalizer normalizer) {
    if (!(other instanceof CompoundTypeName)) {
      return false;
    }
    CompoundTypeName that = (CompoundTypeName) other;
    if (!normalizer.normalizeName(_baseName).equals(normalizer.normalizeName(that._baseName)) ||
        _typeArguments.size() != that._typeArguments.size()) {
      return false;
    }
    // Arguments are compared pairwise in order, each with the same normalizer; the size check
    // above keeps every index within both lists.
    for (int i = 0; i < _typeArguments.size(); i++) {
      if (!_typeArguments.get(i).equals(that._typeArguments.get(i), normalizer)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the base name as written, without any normalizer.
    return 31 * _baseName.hashCode() + _typeArguments.hashCode();
  }
}
