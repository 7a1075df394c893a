/*
 * Declares the two attributes of a calendar element, a calendar source and a context value, both
 * as expressions of the loose OBJECT type.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class CalendarNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> CALENDAR_SOURCE = expressionAttribute("calendarSource", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> CONTEXT = expressionAttribute("context", OBJECT).build();
}
