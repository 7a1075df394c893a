package com.elnovio.simplexml;

import java.nio.file.Path;

/**
 * File, 1-based line and 1-based column of a parsed element. Line and column 0 mean "unknown".
 */
public final class ParseLocation {
  private final Path _path;
  private final int _lineNumber;
  private final int _columnNumber;

  public ParseLocation(Path path, int lineNumber, int columnNumber) {
    _path = path;
    _lineNumber = lineNumber;
    _columnNumber = columnNumber;
  }

  /**
   * The file as given to the parser, {@code null} if the source was not a file.
   */
  public Path getPath() {
    return _path;
  }

  public int getLineNumber() {
    return _lineNumber;
  }

  public int getColumnNumber() {
    return _columnNumber;
  }

  /**
   * {@code <file name>: line L, column C}; the file name only, so that text built from it does not depend on
   * the machine.
   */
  @Override
  public String toString() {
    Path fileName = _path == null ? null : _path.getFileName();
    return (fileName == null ? "<unknown>" : fileName.toString()) + ": line " + _lineNumber + ", column " + _columnNumber;
  }
}
