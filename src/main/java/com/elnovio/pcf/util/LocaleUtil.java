package com.elnovio.pcf.util;

import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

/**
 * Converts codegen configuration strings to a {@link Locale} and a {@link Path}.
 */
public final class LocaleUtil {
  private LocaleUtil() {
  }

  /**
   * {@code en}, {@code en_US}, {@code en_US_POSIX} or a language tag like {@code en-US}; null for null or blank.
   */
  public static Locale stringToLocale(String name) {
    if (name == null || name.isBlank()) {
      return null;
    }
    String text = name.trim();
    // A hyphen selects language-tag parsing; forLanguageTag ignores the first ill-formed subtag
    // and all later ones instead of throwing.
    if (text.contains("-")) {
      return Locale.forLanguageTag(text);
    }
    // Limit 3 keeps later underscores in the variant: {@code en_US_POSIX_X} gives variant {@code
    // POSIX_X}.
    String[] parts = text.split("_", 3);
    return new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
  }

  /**
   * A URI with a scheme ({@code file:/...}) or a plain path; null for null or blank. A URI of a file system that is
   * not open (such as {@code jar:}) throws {@link java.nio.file.FileSystemNotFoundException}.
   */
  public static Path stringToPath(String uri) {
    if (uri == null || uri.isBlank()) {
      return null;
    }
    String text = uri.trim();
    // The scheme needs at least two characters, so a drive path like {@code C:\x} is read as a
    // plain path.
    return text.matches("[A-Za-z][A-Za-z0-9+.-]+:.*") ? Paths.get(URI.create(text)) : Paths.get(text);
  }
}
