package com.elnovio.pcf.schema.pl.elements;

import java.util.regex.Pattern;

/**
 * The symbols of a range input's {@code filter}: {@code VALUE}, one candidate value, or {@code VALUES}, the whole range.
 */
public final class RangeFilterSymbolNames {
  public static final String VALUE = "VALUE";
  public static final String VALUES = "VALUES";
  /**
   * Word boundaries stop VALUE from matching inside VALUES or a longer name such as MY_VALUE.
   */
  public static final Pattern VALUE_PATTERN = Pattern.compile("\\b" + VALUE + "\\b");
  public static final Pattern VALUES_PATTERN = Pattern.compile("\\b" + VALUES + "\\b");

  private RangeFilterSymbolNames() {
  }
}
