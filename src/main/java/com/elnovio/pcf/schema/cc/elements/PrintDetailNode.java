/*
 * Declares three attributes of a print detail element: a location reference, plus a symbol's name
 * and that symbol's type, given as a type reference.
 */
package com.elnovio.pcf.schema.cc.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class PrintDetailNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> LOCATION_REF = locationRefAttribute("locationRef").build();
  public static final PCFXmlAttributeDeclaration<String> SYMBOL_NAME = stringAttribute("symbolName").build();
  public static final PCFXmlAttributeDeclaration<String> SYMBOL_TYPE = typeRefAttribute("symbolType").build();
}
