package com.elnovio.pcf.util;

/**
 * Rewrites the base names of a {@link TypeName} when it is printed or compared.
 */
@FunctionalInterface
public interface TypeNameNormalizer {
  /**
   * Strips the namespaces Gosu imports by default ({@code java.lang}, {@code java.util}, {@code entity},
   * {@code typekey}) from names directly in them: {@code java.lang.String} becomes {@code String}.
   */
  TypeNameNormalizer ALIAS_NORMALIZER = baseName -> {
    // With no dot the namespace is empty and the name is kept. A nested name such as
    // java.util.Map.Entry has namespace java.util.Map and also keeps all its dots.
    int dot = baseName.lastIndexOf('.');
    String namespace = dot < 0 ? "" : baseName.substring(0, dot);
    switch (namespace) {
      case "java.lang":
      case "java.util":
      case "entity":
      case "typekey":
        return baseName.substring(dot + 1);
      default:
        return baseName;
    }
  };

  /** Makes different spellings of the same type compare equal. */
  TypeNameNormalizer EQUALITY_NORMALIZER = ALIAS_NORMALIZER;

  /**
   * The replacement of one base name (never a whole generic or array text).
   */
  String normalizeName(String baseName);

  /**
   * Applies the normalizers left to right.
   */
  static TypeNameNormalizer combine(TypeNameNormalizer... normalizers) {
    // With no normalizers this is the identity. Each result feeds the next normalizer, so order
    // matters when two of them rewrite the same names.
    return baseName -> {
      String name = baseName;
      for (TypeNameNormalizer normalizer : normalizers) {
        name = normalizer.normalizeName(name);
      }
      return name;
    };
  }
}
