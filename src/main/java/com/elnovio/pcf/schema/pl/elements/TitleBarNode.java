/*
 * Declares a title bar's attributes: an integer heading level and two STRING-typed expression
 * attributes for title and subtitle.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class TitleBarNode extends PCFXmlElementSchema {
  /**
   * Declared with integerAttribute, and no range is set on this builder.
   */
  public static final PCFXmlAttributeDeclaration<Integer> HEADING_LEVEL = integerAttribute("headingLevel").build();
  public static final PCFXmlAttributeDeclaration<String> SUBTITLE = expressionAttribute("subtitle", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> TITLE = expressionAttribute("title", STRING).build();
}
