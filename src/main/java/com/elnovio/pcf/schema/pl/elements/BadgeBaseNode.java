/*
 * Base of badge declarations: colors and text as String expressions, a Boolean visible expression,
 * a plain style name and a plain large-style flag.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public abstract class BadgeBaseNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> BACKGROUND_COLOR = expressionAttribute("backgroundColor", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> BADGE_STYLE = stringAttribute("badgeStyle").build();
  public static final PCFXmlAttributeDeclaration<String> TEXT = expressionAttribute("text", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> TEXT_COLOR = expressionAttribute("textColor", STRING).build();
  /**
   * A plain boolean read from the XML text rather than evaluated as Gosu; it has no default.
   */
  public static final PCFXmlAttributeDeclaration<Boolean> USE_LARGE_STYLE = booleanAttribute("useLargeStyle").build();
  public static final PCFXmlAttributeDeclaration<String> VISIBLE = expressionAttribute("visible", BOOLEAN).build();
}
