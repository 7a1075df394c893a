/*
 * Declares a label element's attributes: a boldLabel flag, a label expression typed STRING and a
 * fontColor expression typed OBJECT rather than a specific color type.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class LabelNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<Boolean> BOLD_LABEL = booleanAttribute("boldLabel").build();
  public static final PCFXmlAttributeDeclaration<String> FONT_COLOR = expressionAttribute("fontColor", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> LABEL = expressionAttribute("label", STRING).build();
}
