package com.elnovio.codegen.declarations;

/**
 * Modifiers of classes and members, declared in the order they are written.
 */
public enum CGModifier {
  /** Gosu's {@code override}; not written in Java. */
  OVERRIDE("override"),
  /**
   * modifiers() walks values(), so declaration order is write order: {STATIC, PUBLIC} gives
   * "public static ".
   */
  PUBLIC("public"),
  PROTECTED("protected"),
  STATIC("static"),
  FINAL("final");

  private final String _keyword;

  CGModifier(String keyword) {
    _keyword = keyword;
  }

  public String getKeyword() {
    return _keyword;
  }
}
