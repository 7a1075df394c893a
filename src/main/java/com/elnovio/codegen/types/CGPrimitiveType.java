/*
 * Defines the primitive types and void as shared constants, each pairing a keyword with its
 * java.lang wrapper name. CGUtil.type maps source text to these constants through forKeyword.
 * getName writes the keyword, and boxify yields a simple type naming the wrapper.
 */
package com.elnovio.codegen.types;

/**
 * A primitive type, or {@code void}.
 */
public class CGPrimitiveType extends CGType {
  public static final CGPrimitiveType pVOID = new CGPrimitiveType("void", "java.lang.Void");
  public static final CGPrimitiveType pBOOLEAN = new CGPrimitiveType("boolean", "java.lang.Boolean");
  public static final CGPrimitiveType pBYTE = new CGPrimitiveType("byte", "java.lang.Byte");
  public static final CGPrimitiveType pCHAR = new CGPrimitiveType("char", "java.lang.Character");
  public static final CGPrimitiveType pSHORT = new CGPrimitiveType("short", "java.lang.Short");
  public static final CGPrimitiveType pINT = new CGPrimitiveType("int", "java.lang.Integer");
  public static final CGPrimitiveType pLONG = new CGPrimitiveType("long", "java.lang.Long");
  public static final CGPrimitiveType pFLOAT = new CGPrimitiveType("float", "java.lang.Float");
  public static final CGPrimitiveType pDOUBLE = new CGPrimitiveType("double", "java.lang.Double");
  /**
   * forKeyword searches only this array, so a constant left out could never be found by keyword.
   */
  private static final CGPrimitiveType[] ALL = {pVOID, pBOOLEAN, pBYTE, pCHAR, pSHORT, pINT, pLONG, pFLOAT, pDOUBLE};

  private final String _keyword;
  private final String _wrapperName;

  private CGPrimitiveType(String keyword, String wrapperName) {
    _keyword = keyword;
    _wrapperName = wrapperName;
  }

  /**
   * The primitive type of the keyword, or null if it is no primitive keyword.
   */
  public static CGPrimitiveType forKeyword(String keyword) {
    // Matching is exact and case-sensitive: int matches, but Int or java.lang.Integer gives null,
    // so CGUtil.type makes a simple type for them.
    for (CGPrimitiveType type : ALL) {
      if (type._keyword.equals(keyword)) {
        return type;
      }
    }
    return null;
  }

  @Override
  public String getName() {
    return _keyword;
  }

  @Override
  public CGType boxify() {
    // For example, pINT.boxify() gives a type named java.lang.Integer; each call returns a new
    // instance.
    return new CGSimpleType(_wrapperName);
  }
}
