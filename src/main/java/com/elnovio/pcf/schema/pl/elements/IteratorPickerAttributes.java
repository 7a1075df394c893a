/*
 * Holds two attribute declarations for implementing elements: an action for the pick location and
 * an OBJECT-typed conversion expression whose special symbol comes from a
 * PickedValueSymbolProvider.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface IteratorPickerAttributes {
  PCFXmlAttributeDeclaration<String> ITERATOR_CONVERSION_EXPRESSION = expressionAttribute("conversionExpression", OBJECT).withSpecialSymbol(new PickedValueSymbolProvider()).build();
  PCFXmlAttributeDeclaration<String> ITERATOR_PICK_LOCATION = actionAttribute("pickLocation").build();
}
