/*
 * Collects attribute declarations for text widgets in an interface, so any element class that
 * implements it inherits these constants. An interface cannot extend PCFXmlElementSchema, so the
 * builder methods come in through the static import instead.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface TextWidgetAttributes {
  /**
   * Declared as an expression attribute with the OBJECT type argument, unlike the string, boolean
   * and integer attributes below.
   */
  PCFXmlAttributeDeclaration<String> AUTO_COMPLETE = expressionAttribute("autoComplete", OBJECT).build();
  PCFXmlAttributeDeclaration<String> AUTO_COMPLETE_ARG_IDS = stringAttribute("autoCompleteArgIds").build();
  PCFXmlAttributeDeclaration<String> AUTO_COMPLETE_TRIGGER_CHARS = stringAttribute("autoCompleteTriggerChars").build();
  PCFXmlAttributeDeclaration<Boolean> ENABLE_AUTO_COMPLETE_MARKUP = booleanAttribute("enableAutoCompleteMarkup").build();
  PCFXmlAttributeDeclaration<String> FORMAT = stringAttribute("format").build();
  PCFXmlAttributeDeclaration<String> INPUT_MASK = stringAttribute("inputMask").build();
  PCFXmlAttributeDeclaration<Integer> MAX_CHARS = integerAttribute("maxChars").build();
  PCFXmlAttributeDeclaration<String> REGEX = stringAttribute("regex").build();
  PCFXmlAttributeDeclaration<String> USER_INPUT_RESTRICTION = stringAttribute("userInputRestriction").build();
}
