/*
 * Declares a choice element with an option expression and a value expression, both typed OBJECT.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class ChoiceNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> OPTION = expressionAttribute("option", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> VALUE = expressionAttribute("value", OBJECT).build();
}
