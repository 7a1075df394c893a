/*
 * Gives the badge properties element the six badge attributes under its own name; each constant
 * holds the same object as in BadgeBaseNode, so the element shares the base declarations rather
 * than copies of them.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class BadgePropertiesNode extends BadgeBaseNode {
  public static final PCFXmlAttributeDeclaration<String> BACKGROUND_COLOR = BadgeBaseNode.BACKGROUND_COLOR;
  public static final PCFXmlAttributeDeclaration<String> BADGE_STYLE = BadgeBaseNode.BADGE_STYLE;
  public static final PCFXmlAttributeDeclaration<String> TEXT = BadgeBaseNode.TEXT;
  public static final PCFXmlAttributeDeclaration<String> TEXT_COLOR = BadgeBaseNode.TEXT_COLOR;
  public static final PCFXmlAttributeDeclaration<Boolean> USE_LARGE_STYLE = BadgeBaseNode.USE_LARGE_STYLE;
  public static final PCFXmlAttributeDeclaration<String> VISIBLE = BadgeBaseNode.VISIBLE;
}
