package com.elnovio.pcf.util;

import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;

import java.util.List;

/**
 * Lists of widget ids ({@code widgetRefs} attributes) or flag names ({@code flags} of referenced iterators),
 * separated by commas or whitespace.
 */
public final class IdRefs {
  private static final Splitter SPLITTER =
      Splitter.on(CharMatcher.is(',').or(CharMatcher.whitespace())).omitEmptyStrings();

  private IdRefs() {
  }

  /** The ids in order; empty for null or blank text. */
  public static List<String> split(String idRefs) {
    return idRefs == null ? List.of() : SPLITTER.splitToList(idRefs);
  }

  /** The ids joined by {@code ","}, or null if there are none. */
  public static String normalize(String idRefs) {
    List<String> ids = split(idRefs);
    // Text holding only separators gives null, not an empty string.
    return ids.isEmpty() ? null : String.join(",", ids);
  }
}
