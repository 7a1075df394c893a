/*
 * Static helpers that check generated class names against a small set of reserved words and a
 * legal first character, and that rewrite bad names by prefixing "ZZ_" or appending a counter. A
 * full dotted name is judged by its last segment and by whether all its segments differ.
 */
package com.elnovio.pcfgen.codegen;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ClassNameUtil {
  public static Set<String> RESERVED_WORDS;

  static {
    RESERVED_WORDS = new HashSet<String>();
    RESERVED_WORDS.add("boolean");
    RESERVED_WORDS.add("byte");
    RESERVED_WORDS.add("char");
    RESERVED_WORDS.add("double");
    RESERVED_WORDS.add("float");
    RESERVED_WORDS.add("int");
    RESERVED_WORDS.add("null");
    RESERVED_WORDS.add("short");
    RESERVED_WORDS.add("void");
    RESERVED_WORDS.add("class");
    RESERVED_WORDS.add("return");
  }

  /**
   * Example: "int" becomes "ZZ_int"; "Foo" is returned unchanged.
   */
  public static String makeLegalShortName(String proposedName) {
    if (!isLegalShortName(proposedName)) {
      return "ZZ_" + proposedName;
    }
    return proposedName;
  }

  public static boolean isLegalShortName(String proposedName) {
    // Only the first character is checked, not the ones after it.
    return !RESERVED_WORDS.contains(proposedName) && Character.isJavaIdentifierStart(proposedName.charAt(0));
  }

  public static boolean isLegalFullName(String proposedName) {
    int lastDot = proposedName.lastIndexOf('.');
    if (lastDot == -1) {
      return isLegalShortName(proposedName);
    }
    // Repeated segments, as in "a.b.a", make the name illegal even when the last part is fine.
    if (!hasDistinctParts(proposedName)) {
      return false;
    }
    return isLegalShortName(proposedName.substring(lastDot + 1));
  }

  public static String makeLegalFullName(String proposedName) {
    int lastDot = proposedName.lastIndexOf('.');
    if (lastDot != -1) {
      // Only the last segment is fixed here: "a.b.class" becomes "a.b.ZZ_class".
      proposedName = proposedName.substring(0, lastDot) + "." + makeLegalShortName(proposedName.substring(lastDot + 1));
    }
    String resultingName = proposedName;
    int counter = 2;
    // A counter starting at 2 is appended while the name is still illegal and the prefix has
    // distinct parts, so "a.b.a" becomes "a.b.a2" and "int" becomes "int2". If the prefix repeats,
    // as in "a.a.X", the name is returned as it is.
    while (!isLegalFullName(resultingName) && (lastDot == -1 || hasDistinctParts(proposedName.substring(0, lastDot)))) {
      resultingName = proposedName + counter;
      counter++;
    }
    return resultingName;
  }

  private static boolean hasDistinctParts(String name) {
    // Splits on literal dots; when the array and the set are the same size, no segment repeats.
    String[] parts = name.split("\\.");
    return parts.length == new HashSet<String>(Arrays.asList(parts)).size();
  }
}
