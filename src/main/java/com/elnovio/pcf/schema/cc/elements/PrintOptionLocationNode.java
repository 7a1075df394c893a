/*
 * Declares a print option location's attributes: a filter expression returning Object, a plain
 * list view reference, a location reference written as LocationId(args), and a Boolean printable
 * expression.
 */
package com.elnovio.pcf.schema.cc.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class PrintOptionLocationNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> FILTER = expressionAttribute("filter", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> LIST_VIEW_REF = stringAttribute("listViewRef").build();
  public static final PCFXmlAttributeDeclaration<String> LOCATION_REF = locationRefAttribute("locationRef").build();
  public static final PCFXmlAttributeDeclaration<String> PRINTABLE = expressionAttribute("printable", BOOLEAN).build();
}
