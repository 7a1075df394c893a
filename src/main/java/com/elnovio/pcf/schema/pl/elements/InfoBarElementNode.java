/*
 * Declares an info bar element: an OBJECT value expression, an OBJECT expression for value icons,
 * a tooltip, and a nullString expression returning STRING.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class InfoBarElementNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> NULL_STRING = expressionAttribute("nullString", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> TOOLTIP = expressionAttribute("tooltip", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> VALUE = expressionAttribute("value", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> VALUE_ICONS = expressionAttribute("valueIcons", OBJECT).build();
}
