/*
 * Holds two picker attributes that implementing schemas inherit as constants, and builds each with
 * its own PickedValueSymbolProvider as a special symbol for its expression or statement.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface BasePickerValueAttributes {
  PCFXmlAttributeDeclaration<String> CONVERSION_EXPRESSION = expressionAttribute("conversionExpression", OBJECT).withSpecialSymbol(new PickedValueSymbolProvider()).build();
  PCFXmlAttributeDeclaration<String> ON_PICK = statementAttribute("onPick").withSpecialSymbol(new PickedValueSymbolProvider()).build();
}
