package com.elnovio.pcfgen.verifier;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Checks names that end up as identifiers in generated Gosu code.
 */
public class IdentifierValidator {
  /**
   * Checked case-sensitively: "Infinity" and "NaN" are rejected, but "infinity" passes.
   */
  private static final Set<String> GOSU_KEYWORDS = ImmutableSet.of(
      "abstract", "and", "as", "assert", "block", "break", "case", "catch", "class", "construct", "continue",
      "default", "delegate", "do", "else", "enhancement", "enum", "eval", "extends", "false", "final", "finally",
      "for", "foreach", "function", "if", "implements", "in", "Infinity", "interface", "internal", "NaN", "new",
      "not", "null", "or", "outer", "override", "package", "private", "property", "protected", "public",
      "readonly", "return", "static", "statictypeof", "structure", "super", "switch", "this", "throw",
      "transient", "true", "try", "typeas", "typeis", "typeof", "unless", "uses", "using", "var", "void", "while");

  private IdentifierValidator() {
  }

  /**
   * True for a Java-style identifier that is not a Gosu keyword.
   */
  public static boolean isValidGosuIdentifier(String name) {
    // Java identifier rules. Letters, digits, "_" and "$" are allowed, but not a leading digit:
    // "1a" fails and "a1" passes.
    if (name == null || name.isEmpty() || !Character.isJavaIdentifierStart(name.charAt(0))) {
      return false;
    }
    for (int i = 1; i < name.length(); i++) {
      if (!Character.isJavaIdentifierPart(name.charAt(i))) {
        return false;
      }
    }
    // Only exact keywords are rejected: "blocks" and "Var" pass.
    return !GOSU_KEYWORDS.contains(name);
  }

  /**
   * True for a name a PCF file may give a symbol (variable, iterator element, criteria...): a Gosu identifier
   * without {@code $}, which the generated code keeps for its own names.
   */
  public static boolean isValidPCFSymbolName(String name) {
    // "$tmp" passes isValidGosuIdentifier but is rejected here.
    return isValidGosuIdentifier(name) && name.indexOf('$') < 0;
  }
}
