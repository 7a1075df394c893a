/*
 * Pairs a symbol's name with its type name as an immutable value that has equality, hashing and a
 * readable form.
 */
package com.elnovio.pcf.schema;

import com.elnovio.pcf.api.ISymbol;

import java.util.Objects;

/**
 * A named symbol of a Gosu type; the type may be {@code null} when unknown.
 */
public class Symbol implements ISymbol {
  private final String _name;
  private final String _typeName;

  public Symbol(String name, String typeName) {
    _name = name;
    _typeName = typeName;
  }

  @Override
  public String getName() {
    return _name;
  }

  @Override
  public String getTypeName() {
    return _typeName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Symbol)) {
      return false;
    }
    Symbol other = (Symbol) o;
    // Either field may be null, and Objects.equals counts two nulls as equal, so same-named
    // symbols of unknown type match.
    return Objects.equals(_name, other._name) && Objects.equals(_typeName, other._typeName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(_name, _typeName);
  }

  @Override
  public String toString() {
    // Prints "VALUE : java.lang.Object"; a null type prints as "null".
    return _name + " : " + _typeName;
  }
}
