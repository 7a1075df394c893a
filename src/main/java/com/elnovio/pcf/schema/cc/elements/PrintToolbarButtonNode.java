/*
 * Declares a print toolbar button's target as a location reference, and its print settings as a
 * Gosu expression whose return type is java.lang.Object.
 */
package com.elnovio.pcf.schema.cc.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class PrintToolbarButtonNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> LOCATION_REF = locationRefAttribute("locationRef").build();
  public static final PCFXmlAttributeDeclaration<String> PRINT_SETTINGS = expressionAttribute("printSettings", OBJECT).build();
}
