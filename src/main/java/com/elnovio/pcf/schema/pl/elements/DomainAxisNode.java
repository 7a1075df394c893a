/*
 * Adds plain-string date and time format attributes to the axis attributes inherited from
 * ChartAxisNode.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class DomainAxisNode extends ChartAxisNode {
  public static final PCFXmlAttributeDeclaration<String> DATE_FORMAT = stringAttribute("dateFormat").build();
  public static final PCFXmlAttributeDeclaration<String> TIME_FORMAT = stringAttribute("timeFormat").build();
}
