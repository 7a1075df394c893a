/*
 * Declares the attributes of a search item: the search expression, result and failure statements,
 * label, validation error, property and input mask strings, and a clear-text flag.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class SearchItemNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> AFTER_FAILURE = statementAttribute("afterFailure").build();
  public static final PCFXmlAttributeDeclaration<Boolean> CLEAR_SEARCH_TEXT = booleanAttribute("clearSearchText").build();
  /**
   * A plain string here, while ReflectNode declares inputMask as a String expression.
   */
  public static final PCFXmlAttributeDeclaration<String> INPUT_MASK = stringAttribute("inputMask").build();
  public static final PCFXmlAttributeDeclaration<String> LABEL = expressionAttribute("label", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> ON_FAILURE = statementAttribute("onFailure").build();
  /**
   * Inside onResult, VALUE is typed only as OBJECT.
   */
  public static final PCFXmlAttributeDeclaration<String> ON_RESULT = statementAttribute("onResult").withSpecialSymbol("VALUE", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> PROPERTY = stringAttribute("property").build();
  /**
   * In search, VALUE is the String input and the expression may produce any OBJECT, which may be
   * what onResult then receives as its VALUE.
   */
  public static final PCFXmlAttributeDeclaration<String> SEARCH = expressionAttribute("search", OBJECT).withSpecialSymbol("VALUE", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> VALIDATION_ERROR = expressionAttribute("validationError", STRING).build();
}
