/*
 * Declares three attributes for a verbatim element: a STRING label expression, a plain label style
 * class and a boolean warning flag.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class VerbatimNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> LABEL = expressionAttribute("label", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> LABEL_STYLE_CLASS = stringAttribute("labelStyleClass").build();
  public static final PCFXmlAttributeDeclaration<Boolean> WARNING = booleanAttribute("warning").build();
}
