/*
 * Text heuristics for Gosu expression source that work without a full parser. isProgram needs the
 * word return and then runs a small tokenizer, which skips string literals, comments, the
 * bracketed parts of new expressions and block bodies, so a return inside those does not count.
 * getMemberAccessRoot strips a trailing as-cast and returns the text before the last property
 * access. It returns null when the text is not a chain of identifiers, calls and . or ?. accesses.
 */
package com.elnovio.pcfgen.compiler.util;

import com.google.common.collect.ImmutableSet;

import java.util.Set;
import java.util.regex.Pattern;

public class GosuHelper {

  /**
   * The contains check is only a cheap filter: returnValue passes it, but the tokenizer then
   * requires return as a whole token.
   */
  public static boolean isProgram( String expressionSrc ) {
    return expressionSrc.contains( "return" ) && probablyParsesAsAProgram( expressionSrc );
  }

  /**
   * Must match a whole token such as .Name or ?.Name.
   */
  public static final Pattern PROPERTY_ACCESS_REGEXP = Pattern.compile( "(\\.|\\?\\.)(\\w)+" );

  // A safe approximation of parsing as a type name
  public static final Pattern POSSIBLE_TYPE_NAME = Pattern.compile( "(\\w)+(\\.(\\w)+)*" );

  /**
   * For a.b(c).d the result is a.b(c), and for a?.b it is a. A bare x yields null, as does a chain
   * ending in a call such as a.d().
   */
  public static String getMemberAccessRoot( String expressionSrc ) {
    return attemptToTokenize( expressionSrc );
  }

  private static String attemptToTokenize( String expressionString ) {
    //throw out everything after the "as", if present and it looks like a type name
    expressionString = expressionString.trim();
    int asIndex;
    // Only the last " as " is considered, and it is cut only when everything after it is a dotted
    // name, so a.b as x.Y is reduced to a.b.
    if ( ( asIndex = expressionString.lastIndexOf( " as " ) ) != -1 ) {
      String remainder = expressionString.substring( asIndex + 4 );
      if ( POSSIBLE_TYPE_NAME.matcher( remainder ).matches() ) {
        expressionString = expressionString.substring( 0, asIndex );
      }
    }
    StringBuilder rootExpression = new StringBuilder();
    int tokenStart = 0;
    char[] characters = expressionString.toCharArray();
    for ( int i = 0; i < characters.length; i++ ) {
      //detects the start of a member access, remembers the offset and then continues
      if ( characters[i] == '?' && i < characters.length - 1 && characters[i + 1] == '.' ) {
        String token = expressionString.substring( tokenStart, i );
        rootExpression.append( token );
        tokenStart = i;
        i++;
      } else if ( characters[i] == '.' ) {
        String token = expressionString.substring( tokenStart, i );
        rootExpression.append( token );
        tokenStart = i;
      } else if ( characters[i] == '(' ) {
        int end = findClosingParen( characters, i );
        if ( end == -1 ) {
          return null; // missing closing paren
        } else {
          i = end;
        }
      } else if ( !Character.isJavaIdentifierPart(characters[i] ) ) {
        return null; // didn't make sense
      }
    }
    // tokenStart stays 0 until a dot is seen after the first character, so expressions without an
    // access return null.
    if ( tokenStart > 0 ) {
      String lastToken = expressionString.substring( tokenStart );
      if ( PROPERTY_ACCESS_REGEXP.matcher( lastToken ).matches() ) {
        return rootExpression.toString();
      }
    }
    return null;
  }

  /**
   * Returns the index of the ')' that closes the paren at startParen, or -1. Parentheses inside
   * string literals are counted too.
   */
  private static int findClosingParen( char[] characters, int startParen ) {
    int nestingDepth = 0;
    for ( int i = startParen + 1; i < characters.length; i++ ) {
      if ( characters[i] == '(' ) {
        nestingDepth++;
      } else if ( characters[i] == ')' ) {
        if ( nestingDepth == 0 ) {
          return i;
        }
        nestingDepth--;
      }
      //ignore anything else
    }
    return -1;
  }
  /**
   * Determine if a given string "probably" parses as a program in Gosu.
   *
   * In particular, stuff that contains a "public class something" with no function body
   * will return true, even though it won't parse as a valid gosu program.
   */
  private static boolean probablyParsesAsAProgram( String expressionSrc ) {
    MiniTokenizer tokenizer = new MiniTokenizer( expressionSrc );
    Token token = tokenizer.nextToken();
    while ( token != null ) {
      switch ( token.value ) {
        case "new":
          token = consumeNewExpression( tokenizer );
          break;

        case "return":
          // If we find the return keyword, we must be a program.
          return true;

        // The Java literal is a single backslash, which the tokenizer emits as a one-character
        // token that starts a block expression.
        case "\\":
          token = consumeBlockExpression( tokenizer );
          break;

        default:
          token = tokenizer.nextToken();
          break;
      }
    }
    return false;
  }

  /**
   * Tokens are skipped until ( or [. For new int[2][3] both bracket groups are consumed, one per
   * loop turn. If neither token appears, null is returned and the scan ends without finding
   * return.
   */
  private static Token consumeNewExpression( MiniTokenizer tokenizer ) {
    // consume to either open paren or open bracket
    Token token = tokenizer.consumeToAnyOf( "(", "[" );
    if( token != null && "(".equals( token.value ) ) {
      token = consumeParentheses( tokenizer );
    } else {
      while ( token != null && "[".equals( token.value ) ) {
        token = consumeBrackets( tokenizer );
      }
    }
    if ( token != null && "{".equals( token.value ) ) {
      // An open brace after a new expression is consumed as a block
      return consumeBlock( tokenizer );
    }
    // else just keep going
    return token;
  }

  /**
   * The tokenizer emits - and > as separate one-character tokens, so the arrow is matched in two
   * steps.
   */
  private static Token consumeBlockExpression( MiniTokenizer tokenizer ) {
    // Consume a Gosu block expression:
    //  \ Class -> { statement; statement }
    // not quite safe, but consume until we find the '->'
    tokenizer.consumeTo( "-" );
    tokenizer.consumeTo( ">" );
    Token token2 = tokenizer.nextToken();
    if ( token2 != null && "{".equals( token2.value ) ) {
      return consumeBlock( tokenizer );
    }
    return token2;
  }

  private static Token consumeBlock( MiniTokenizer tokenizer ) {
    return consumeBalancedTokens( tokenizer, "{", "}" );
  }

  private static Token consumeParentheses( MiniTokenizer tokenizer ) {
    return consumeBalancedTokens( tokenizer, "(", ")" );
  }

  private static Token consumeBrackets( MiniTokenizer tokenizer ) {
    return consumeBalancedTokens( tokenizer, "[", "]" );
  }

  /**
   * Example: (a(b)) raises the depth to 2 and brings it back to 0 at the final ')', then returns
   * the token after it. Unbalanced input runs to the end and returns null.
   */
  private static Token consumeBalancedTokens( MiniTokenizer tokenizer, String openToken, String closeToken ) {
    // assume we just consumed the open token before this was called
    int depth = 1;
    Token token = tokenizer.nextToken();
    while ( token != null ) {
      // Because of short-circuiting, depth is decremented only when a close token is seen.
      if ( closeToken.equals( token.value ) && --depth == 0 ) {
        return tokenizer.nextToken(); // go 1 past so the next caller gets the token after theirs
      } else if ( openToken.equals( token.value ) ) {
        depth++;
      }
      token = tokenizer.nextToken();
    }
    return token;
  }

  private static enum TokenType {
    STRING,
    COMMENT,
    OTHER
  }
  private static class Token {
    /**
     * Exact source text of the token, including quotes or comment markers.
     */
    public String value;
    public TokenType type;

    Token( String value, TokenType type ) {
      this.value = value;
      this.type = type;
    }
  }

  /**
   * _offset is the scan position, and _start and _end bound the most recent token. Every consume
   * method advances _offset and nothing else.
   */
  private static class MiniTokenizer {
    private String _src;
    private int _start;
    private int _end;
    private int _offset;

    public MiniTokenizer( String src ) {
      _src = src;
      _start = 0;
      _end = 0;
      _offset = 0;
    }

    /**
     * Whitespace is skipped first, then a string is tried, then a comment, then anything else;
     * null is returned only at the end of input.
     */
    private Token nextToken() {
      consumeWhitespace();

      if ( atEndOfInput() ) {
        return null;
      }

      _start = _offset;

      TokenType type;
      if ( consumeString() ) {
        type = TokenType.STRING;
      } else if ( consumeComment() ) {
        type = TokenType.COMMENT;
      } else {
        consumeOther();
        type = TokenType.OTHER;
      }

      _end = _offset;
      return new Token(_src.substring( _start, _end ), type );
    }

    private boolean consumeComment() {
      // A lone '/' or a '/' at the very end is not a comment and becomes a one-character OTHER
      // token.
      if ( atEndOfInput() || currentChar() != '/' || !canPeek() ) {
        return false;
      }
      else if ( peek() == '/' ) {
        consumeLineComment();
        return true;
      }
      else if ( peek() == '*' ) {
        consumeMultiLineComment();
        return true;
      }
      return false;
    }

    private void consumeMultiLineComment() {
      //consume the opening
      incrementOffset();
      while ( !atEndOfInput() ) {
        incrementOffset();
        if ( currentChar() == '*' && canPeek() && peek() == '/' ) {
          incrementOffset();
          break;
        }
      }
    }

    private void consumeLineComment() {
      // Stops before the newline, which the next call skips as whitespace.
      while( !atEndOfInput() && currentChar() != '\n') {
        incrementOffset();
      }
    }

    private void consumeOther() {
      // A run of identifier characters such as return or foo1 forms one token; any other character
      // forms a one-character token.
      if ( Character.isJavaIdentifierPart( currentChar() ) ) {
        while ( !atEndOfInput() && Character.isJavaIdentifierPart( currentChar() ) ) {
          incrementOffset();
        }
      } else if( Character.isDigit( currentChar() ) ) {
        while ( !atEndOfInput() && Character.isDigit( currentChar() ) ) {
          incrementOffset();
        }
      } else {
        incrementOffset();
      }
    }

    private boolean consumeString() {
      // A literal opens with ' or " and closes at the same quote when it is not preceded by a
      // backslash. Unterminated literals stop at a newline or at the end of input.
      if( '\'' != currentChar() && '"' != currentChar() ) {
        return false;
      }

      char initial = currentChar();
      char previous = initial;
      incrementOffset();

      while( !atEndOfInput() && currentChar() != '\n' ) {
        char current = currentChar();
        if( current == initial && previous != '\\' )
        {
          // consume closing and return
          incrementOffset();
          break;
        } else {
          previous = current;
          incrementOffset();
        }
      }
      return true;
    }

    public Token consumeTo( String val ) {
      return consumeToAnyOf( val );
    }

    /**
     * Discards tokens until one whose text equals any of the given values, and returns that token,
     * or null if the end of input is reached first.
     */
    private Token consumeToAnyOf( String... values ) {
      Set<String> matches = ImmutableSet.copyOf( values );
      Token token = nextToken();
      while ( token != null && !matches.contains( token.value ) ) {
        token = nextToken();
      }
      return token;
    }

    private char peek() {
      // Callers check canPeek before calling this.
      return _src.charAt( _offset + 1 );
    }

    private boolean canPeek() {
      return _offset + 1 < _src.length();
    }

    private boolean atEndOfInput() {
      return _offset >= _src.length();
    }

    private void consumeWhitespace() {
      while ( !atEndOfInput() && Character.isWhitespace( currentChar() ) ) {
        incrementOffset();
      }
    }

    private void incrementOffset() {
      _offset++;
    }

    private char currentChar() {
      return _src.charAt( _offset );
    }
  }
}
