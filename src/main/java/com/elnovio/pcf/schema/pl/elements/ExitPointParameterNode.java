/*
 * Declares an exit point parameter: a location parameter name, a type reference, and a default
 * value expression typed OBJECT, which is the one attribute EntryPointParameterNode lacks.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class ExitPointParameterNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> DEFAULT_VALUE = expressionAttribute("defaultValue", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> LOCATION_PARAM = stringAttribute("locationParam").build();
  public static final PCFXmlAttributeDeclaration<String> TYPE = typeRefAttribute("type").build();
}
