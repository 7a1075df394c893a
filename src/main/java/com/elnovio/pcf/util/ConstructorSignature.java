/*
 * Parses an entry point signature of the form name(param : Type, ...) into a dotted name and an
 * immutable list of parameters. checkedParse trims the text and takes everything before the first
 * parenthesis as the name. It then splits the text between that parenthesis and the final
 * character at top-level commas and parses each part through TypeNameParser. Each rejection throws
 * a ParseException carrying a Failure reason, and parse maps any such failure to null.
 */
package com.elnovio.pcf.util;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed location entry point signature, e.g. {@code ClaimSummary(claim : Claim, mode : String)}.
 */
public final class ConstructorSignature {
  private final String _name;
  private final List<Parameter> _parameters;

  private ConstructorSignature(String name, List<Parameter> parameters) {
    _name = name;
    _parameters = ImmutableList.copyOf(parameters);
  }

  /**
   * The parsed signature, or null if it is malformed.
   */
  public static ConstructorSignature parse(String signature) {
    try {
      return checkedParse(signature);
    } catch (ParseException e) {
      return null;
    }
  }

  public static ConstructorSignature checkedParse(String signature) throws ParseException {
    if (signature == null || signature.isBlank()) {
      throw new ParseException(Failure.Empty);
    }
    String text = signature.trim();
    int open = text.indexOf('(');
    if (open < 0) {
      throw new ParseException(Failure.NoParameters);
    }
    String name = text.substring(0, open).trim();
    // The name must be dot-separated identifiers, and the text must end in ")" because the last
    // character is dropped as the closing parenthesis; "Foo(a : int) x" fails here.
    if (!isQualifiedName(name) || !text.endsWith(")")) {
      throw new ParseException(Failure.BadParameters);
    }
    List<String> parts = splitTopLevel(text.substring(open + 1, text.length() - 1));
    List<Parameter> parameters = new ArrayList<>();
    // splitTopLevel always returns at least one part: "Foo()" yields one empty part, meaning no
    // parameters, while "Foo(,)" yields two blank parts that parseParameter rejects.
    if (parts.size() > 1 || !parts.get(0).isBlank()) {
      for (String part : parts) {
        parameters.add(parseParameter(part));
      }
    }
    return new ConstructorSignature(name, parameters);
  }

  /** The text before the parameter list, normally the location id. */
  public String getName() {
    return _name;
  }

  public List<Parameter> getParameters() {
    return _parameters;
  }

  private static Parameter parseParameter(String part) throws ParseException {
    if (part.isBlank()) {
      throw new ParseException(Failure.BadParameters);
    }
    // The first colon separates name from type, so "m : Map<String, int>" gives name "m" and type
    // "Map<String, int>".
    int colon = part.indexOf(':');
    if (colon < 0) {
      throw new ParseException(Failure.MissingTypeName);
    }
    String name = part.substring(0, colon).trim();
    String type = part.substring(colon + 1).trim();
    if (name.isEmpty()) {
      throw new ParseException(Failure.MissingParameterName);
    }
    if (type.isEmpty()) {
      throw new ParseException(Failure.MissingTypeName);
    }
    TypeName typeName = TypeNameParser.parseName(type);
    // A type that TypeNameParser cannot parse comes back null and is reported like a bad name, as
    // BadParameters.
    if (!TypeNameParser.isIdentifier(name) || typeName == null) {
      throw new ParseException(Failure.BadParameters);
    }
    return new Parameter(name, typeName);
  }

  /**
   * Splits at the commas outside brackets; fails if brackets do not balance.
   */
  private static List<String> splitTopLevel(String text) throws ParseException {
    List<String> parts = new ArrayList<>();
    int depth = 0;
    int start = 0;
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      // All three bracket kinds share one depth counter, and a comma splits only at depth zero; in
      // "a : Map<K, V>, b : int" only the second comma splits.
      if (c == '(' || c == '<' || c == '[') {
        depth++;
      } else if (c == ')' || c == '>' || c == ']') {
        depth--;
      } else if (c == ',' && depth == 0) {
        parts.add(text.substring(start, i));
        start = i + 1;
      }
      // A closer with no opener before it drives depth negative and fails at once, as in "a :
      // int>, b : int".
      if (depth < 0) {
        throw new ParseException(Failure.BadParameters);
      }
    }
    if (depth != 0) {
      throw new ParseException(Failure.BadParameters);
    }
    // The text after the last top-level comma is always added, so empty input still yields one
    // part.
    parts.add(text.substring(start));
    return parts;
  }

  private static boolean isQualifiedName(String name) {
    // The limit of -1 keeps empty pieces, so a leading, trailing or doubled dot yields an empty
    // part that is checked like any other.
    for (String part : name.split("\\.", -1)) {
      if (!TypeNameParser.isIdentifier(part)) {
        return false;
      }
    }
    return true;
  }

  /**
   * One {@code name : type} parameter.
   */
  public static final class Parameter {
    private final String _name;
    private final TypeName _type;

    public Parameter(String name, TypeName type) {
      _name = name;
      _type = type;
    }

    public String getName() {
      return _name;
    }

    public TypeName getType() {
      return _type;
    }
  }

  /**
   * Why a signature did not parse.
   */
  public enum Failure {
    Empty, NoParameters, BadParameters, MissingParameterName, MissingTypeName
  }

  public static class ParseException extends Exception {
    private final Failure _failure;

    ParseException(Failure failure) {
      // The exception message is the Failure constant's name.
      super(failure.name());
      _failure = failure;
    }

    public Failure getFailure() {
      return _failure;
    }
  }
}
