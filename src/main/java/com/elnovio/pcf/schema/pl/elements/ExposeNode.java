/*
 * Declares an expose element that pairs a plain-string name with a reference to a widget.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class ExposeNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> NAME = stringAttribute("name").build();
  public static final PCFXmlAttributeDeclaration<String> WIDGET = widgetRefAttribute("widget").build();
}
