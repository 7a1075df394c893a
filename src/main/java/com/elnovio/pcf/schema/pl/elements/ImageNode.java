/*
 * Declares an image element. The image and thumbnail URLs, alt text and badge text are STRING
 * expressions, while image style, badge style, object fit and panel spacing are fixed strings.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class ImageNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> ALT_TEXT = expressionAttribute("altText", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> BADGE_STYLE = stringAttribute("badgeStyle").build();
  public static final PCFXmlAttributeDeclaration<String> BADGE_TEXT = expressionAttribute("badgeText", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> IMAGE_STYLE = stringAttribute("imageStyle").build();
  public static final PCFXmlAttributeDeclaration<String> IMAGE_URL = expressionAttribute("imageUrl", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> OBJECT_FIT = stringAttribute("objectFit").build();
  public static final PCFXmlAttributeDeclaration<String> PANEL_INNER_SPACING = stringAttribute("panelInnerSpacing").build();
  public static final PCFXmlAttributeDeclaration<String> PANEL_OUTER_SPACING = stringAttribute("panelOuterSpacing").build();
  public static final PCFXmlAttributeDeclaration<String> THUMB_URL = expressionAttribute("thumbUrl", STRING).build();
}
