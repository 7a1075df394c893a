/*
 * Declares the single attribute of a print option group, a typelist name read as plain text.
 */
package com.elnovio.pcf.schema.cc.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class PrintOptionGroupNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> TYPELIST = stringAttribute("typelist").build();
}
