package com.elnovio.pcf.util;

import java.util.EnumSet;
import java.util.Set;

/**
 * Parses references to shared sections and locations of the form {@code Id(args)}, e.g. {@code ClaimSummaryDV(claim)}.
 */
public final class ReferenceParser {
  private ReferenceParser() {
  }

  public enum Errors {
    /** The reference has no argument list; {@code "()"} is assumed. */
    MISSING_PARENTHESES
  }

  /**
   * Parses a reference expression; never throws, null gives a result without id.
   */
  public static Result parse(String expression) {
    // Null becomes empty text, which gives id null together with MISSING_PARENTHESES.
    String text = expression == null ? "" : expression.trim();
    int open = text.indexOf('(');
    if (open < 0) {
      // Without '(' the whole text is the id: {@code ClaimDV} gives id ClaimDV and arguments
      // {@code "()"}.
      return new Result(text, text.isEmpty() ? null : text, "()", EnumSet.of(Errors.MISSING_PARENTHESES));
    }
    // Everything from the first '(' on is kept unchecked as the arguments: {@code A(b) c} gives
    // {@code "(b) c"}. {@code "(x)"} gives an empty id.
    return new Result(text, text.substring(0, open).trim(), text.substring(open), EnumSet.noneOf(Errors.class));
  }

  public static final class Result {
    private final String _text;
    private final String _id;
    private final String _arguments;
    private final Set<Errors> _errors;

    private Result(String text, String id, String arguments, Set<Errors> errors) {
      _text = text;
      _id = id;
      _arguments = arguments;
      _errors = errors;
    }

    /** The text before the argument list. */
    public String getId() {
      return _id;
    }

    /** The argument list including its parentheses, {@code "()"} when it is missing. */
    public String getArguments() {
      return _arguments;
    }

    public Set<Errors> getErrors() {
      return _errors;
    }

    @Override
    public String toString() {
      // Returns the trimmed input, not a rebuilt reference.
      return _text;
    }
  }
}
