/*
 * Declares a variable element: its name, a type reference, an initial value expression typed by
 * that reference, and a recalculateOnRefresh flag.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class VariableNode extends PCFXmlElementSchema {
  /**
   * typeOf("type") refers by name to the TYPE attribute declared below.
   */
  public static final PCFXmlAttributeDeclaration<String> INITIAL_VALUE = expressionAttribute("initialValue", typeOf("type")).build();
  public static final PCFXmlAttributeDeclaration<String> NAME = stringAttribute("name").build();
  public static final PCFXmlAttributeDeclaration<Boolean> RECALCULATE_ON_REFRESH = booleanAttribute("recalculateOnRefresh").build();
  public static final PCFXmlAttributeDeclaration<String> TYPE = typeRefAttribute("type").build();
}
