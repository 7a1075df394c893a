/*
 * Declares one attribute, valueType, a type reference with no expression type restriction.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class ExposeIteratorNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> VALUE_TYPE = typeRefAttribute("valueType").build();
}
