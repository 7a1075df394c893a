/*
 * Declares a print section's two Gosu expressions: a label that returns String and a printable
 * test that returns Boolean.
 */
package com.elnovio.pcf.schema.cc.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class PrintSectionNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> LABEL = expressionAttribute("label", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> PRINTABLE = expressionAttribute("printable", BOOLEAN).build();
}
