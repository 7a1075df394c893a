package com.elnovio.pcf.schema.pl.elements;

import java.util.regex.Pattern;

/**
 * Values of the sizing attributes ({@code width}, {@code minHeight} ...).
 */
public final class SizingAttributesHelper {
  /**
   * Digits with optional decimals, then an optional unit, and no sign. For example, "12.5 px"
   * passes, while "-3px" and ".5" fail.
   */
  private static final Pattern SIZE = Pattern.compile("\\d+(\\.\\d+)?\\s*(px|em|rem|%)?|auto");

  private SizingAttributesHelper() {
  }

  /**
   * True for a missing or empty value, {@code auto}, or a non-negative number with an optional unit
   * ({@code px}, {@code em}, {@code rem}, {@code %}).
   */
  public static boolean isValidSizingValue(String value) {
    return value == null || value.trim().isEmpty() || SIZE.matcher(value.trim()).matches();
  }
}
