package com.elnovio.codegen.types;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * A reference to a type, by its source text. Equal when the text is equal.
 */
public abstract class CGType {
  /**
   * Compared by text, so this equals any other CGType whose name is exactly "java.lang.Object".
   */
  public static final CGType OBJECT = new CGSimpleType("java.lang.Object");

  /**
   * The full source text of this type.
   */
  public abstract String getName();

  /**
   * The wrapper type of a primitive type; any other type is returned as is.
   */
  public CGType boxify() {
    // Only types that stand for a primitive change here; a plain CGSimpleType, even named "int",
    // is returned unchanged.
    return this;
  }

  /**
   * This type with the given type arguments, e.g. {@code a.List<b.Item>}.
   */
  public CGType narrow(CGType... typeArgs) {
    // Example: "a.Map" narrowed with "K" and "V" gives "a.Map<K, V>"; with no arguments the result
    // is "a.Map<>".
    return new CGSimpleType(Arrays.stream(typeArgs).map(CGType::getName).collect(Collectors.joining(", ", getName() + "<", ">")));
  }

  @Override
  public boolean equals(Object o) {
    // Equality goes by text only, so instances of different subclasses with the same name are
    // equal.
    return o instanceof CGType && getName().equals(((CGType) o).getName());
  }

  @Override
  public int hashCode() {
    // Matches equals: hashed on the same text.
    return getName().hashCode();
  }

  @Override
  public String toString() {
    return getName();
  }
}
