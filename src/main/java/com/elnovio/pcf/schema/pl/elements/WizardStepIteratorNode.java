/*
 * Declares a wizard step iterator: an element name, a value type reference, and a value expression
 * typed by that reference.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class WizardStepIteratorNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> ELEMENT_NAME = stringAttribute("elementName").build();
  /**
   * typeOf("valueType") refers by name to VALUE_TYPE below.
   */
  public static final PCFXmlAttributeDeclaration<String> VALUE = expressionAttribute("value", typeOf("valueType")).build();
  public static final PCFXmlAttributeDeclaration<String> VALUE_TYPE = typeRefAttribute("valueType").build();
}
