package com.elnovio.pcf.util;

/**
 * Tells prefixed actions ({@code custom:CancelButton}, {@code prefix(args):command}) from Gosu actions.
 */
public final class ActionParser {
  private ActionParser() {
  }

  /**
   * action must not be null. For example, "custom : CancelButton" gives prefix "custom" and
   * command "CancelButton".
   */
  public static Result parse(String action) {
    String text = action.trim();
    int i = 0;
    if (i < text.length() && Character.isJavaIdentifierStart(text.charAt(i))) {
      do {
        i++;
      } while (i < text.length() && Character.isJavaIdentifierPart(text.charAt(i)));
      // Arguments end at the first ')'. If it is missing, scanning reaches the end and the input
      // is treated as Gosu.
      if (i < text.length() && text.charAt(i) == '(') {
        int close = text.indexOf(')', i);
        i = close < 0 ? text.length() : close + 1;
      }
      int colon = i;
      while (colon < text.length() && Character.isWhitespace(text.charAt(colon))) {
        colon++;
      }
      // Only whitespace may sit between the prefix and the colon, so "a.b:c" stays Gosu.
      if (colon < text.length() && text.charAt(colon) == ':') {
        return new Result(text.substring(0, i), text.substring(colon + 1).trim());
      }
    }
    // The untrimmed input is returned here, while the prefixed branch trims the command.
    return new Result(null, action);
  }

  public static final class Result {
    private final String _prefix;
    private final String _command;

    private Result(String prefix, String command) {
      _prefix = prefix;
      _command = command;
    }

    /** The prefix without the colon, or null for a Gosu action. */
    public String getPrefix() {
      return _prefix;
    }

    /** The text after the colon; the whole action for a Gosu action. */
    public String getCommand() {
      return _command;
    }
  }
}
