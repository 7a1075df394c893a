/*
 * Declares a date input with plain-string date and time formats and a value type restricted to
 * java.util.Date.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class DateInputNode extends ValueInputTypeNode {
  public static final PCFXmlAttributeDeclaration<String> DATE_FORMAT = stringAttribute("dateFormat").build();
  public static final PCFXmlAttributeDeclaration<String> TIME_FORMAT = stringAttribute("timeFormat").build();
  public static final PCFXmlAttributeDeclaration<String> VALUE_TYPE = typeRefAttribute("valueType").withExpressionTypes(types("java.util.Date")).build();
}
