/*
 * Declares a print location detail's attributes: a base location and a list view reference as
 * plain text, a filter expression of any return type, and a Boolean printable expression.
 */
package com.elnovio.pcf.schema.cc.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class PrintLocationDetailNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> BASE_LOCATION = stringAttribute("baseLocation").build();
  public static final PCFXmlAttributeDeclaration<String> FILTER = expressionAttribute("filter", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> LIST_VIEW_REF = stringAttribute("listViewRef").build();
  public static final PCFXmlAttributeDeclaration<String> PRINTABLE = expressionAttribute("printable", BOOLEAN).build();
}
