/*
 * Recursive-descent parser that turns type name text into TypeName trees, walking one cursor over
 * the text. parseName creates a new parser for each call. typeName, atom, blockType and
 * blockParameter call each other, while accept, expect and identifier move the cursor forward. A
 * mismatch throws the private Malformed exception, which parseName turns into null, as it does for
 * leftover text.
 */
package com.elnovio.pcf.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses type names: dotted names, generics ({@code java.util.Map<String, List<Claim>>}), the wildcard {@code ?},
 * arrays ({@code Claim[][]}) and Gosu blocks ({@code block(a : int, String) : boolean}).
 */
public final class TypeNameParser {
  private final String _text;
  /**
   * Index of the next unread character. Every helper advances it, and typeName and blockParameter
   * rewind it to backtrack.
   */
  private int _pos;

  private TypeNameParser(String text) {
    _text = text;
  }

  /**
   * The parsed type, or null for null, blank or malformed text.
   */
  public static TypeName parseName(String text) {
    if (text == null) {
      return null;
    }
    TypeNameParser parser = new TypeNameParser(text);
    try {
      TypeName typeName = parser.typeName();
      parser.skipWhitespace();
      // Text left after the type, as in "int x", makes the parse fail. Blank text fails earlier,
      // because atom finds no identifier.
      return parser._pos == text.length() ? typeName : null;
    } catch (Malformed e) {
      return null;
    }
  }

  static boolean isIdentifier(String text) {
    TypeNameParser parser = new TypeNameParser(text);
    return parser.identifier() != null && parser._pos == text.length();
  }

  private TypeName typeName() {
    skipWhitespace();
    int start = _pos;
    // block starts a block type only when an opening parenthesis follows; otherwise the cursor is
    // rewound so a type named block parses as a plain name.
    if ("block".equals(identifier())) {
      skipWhitespace();
      if (accept('(')) {
        return blockType();
      }
    }
    _pos = start;
    TypeName typeName = atom();
    // Each [] pair wraps the type once more, so Claim[][] becomes an array of an array of Claim.
    while (accept('[')) {
      expect(']');
      typeName = new ArrayTypeName(typeName);
    }
    return typeName;
  }

  private TypeName atom() {
    if (accept('?')) {
      return new SimpleTypeName("?");
    }
    StringBuilder name = new StringBuilder(expectIdentifier());
    while (accept('.')) {
      skipWhitespace();
      name.append('.').append(expectIdentifier());
    }
    if (!accept('<')) {
      return new SimpleTypeName(name.toString());
    }
    List<TypeName> arguments = new ArrayList<>();
    // Arguments are full type names, so nesting such as Map<String, List<Claim>> recurses here.
    do {
      arguments.add(typeName());
    } while (accept(','));
    expect('>');
    return new CompoundTypeName(name.toString(), arguments);
  }

  private TypeName blockType() {
    List<BlockTypeName.BlockParameter> parameters = new ArrayList<>();
    if (!accept(')')) {
      do {
        parameters.add(blockParameter());
      } while (accept(','));
      expect(')');
    }
    // A block without ": type" gets void as its return type.
    TypeName returnType = accept(':') ? typeName() : TypeNames.VOID;
    return new BlockTypeName(parameters, returnType);
  }

  private BlockTypeName.BlockParameter blockParameter() {
    skipWhitespace();
    int start = _pos;
    String name = identifier();
    // "name : type" gives a named parameter. Otherwise the cursor goes back and the text is read
    // as an unnamed type, as in block(String).
    if (name != null && accept(':')) {
      return new BlockTypeName.BlockParameter(name, typeName());
    }
    _pos = start;
    return new BlockTypeName.BlockParameter(null, typeName());
  }

  /** Skips whitespace, then consumes {@code c} if it is next. */
  private boolean accept(char c) {
    skipWhitespace();
    if (_pos < _text.length() && _text.charAt(_pos) == c) {
      _pos++;
      return true;
    }
    return false;
  }

  private void expect(char c) {
    if (!accept(c)) {
      throw new Malformed();
    }
  }

  private String expectIdentifier() {
    String identifier = identifier();
    if (identifier == null) {
      throw new Malformed();
    }
    return identifier;
  }

  private String identifier() {
    int start = _pos;
    if (_pos < _text.length() && Character.isJavaIdentifierStart(_text.charAt(_pos))) {
      do {
        _pos++;
      } while (_pos < _text.length() && Character.isJavaIdentifierPart(_text.charAt(_pos)));
      return _text.substring(start, _pos);
    }
    return null;
  }

  private void skipWhitespace() {
    while (_pos < _text.length() && Character.isWhitespace(_text.charAt(_pos))) {
      _pos++;
    }
  }

  private static class Malformed extends RuntimeException {
    Malformed() {
      // Built with no message, cause, suppression or stack trace, so unwinding a failed parse with
      // it is cheap.
      super(null, null, false, false);
    }
  }
}
