/*
 * Declares a media gallery's attributes: an OBJECT-typed mediaObjects expression, an integer
 * pageSize, a title expression, a hideData flag and the panel spacing strings.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class MediaGalleryNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<Boolean> HIDE_DATA = booleanAttribute("hideData").build();
  /**
   * Typed OBJECT, so the schema declares no collection type for it, unlike MediaUploaderNode's
   * value.
   */
  public static final PCFXmlAttributeDeclaration<String> MEDIA_OBJECTS = expressionAttribute("mediaObjects", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<Integer> PAGE_SIZE = integerAttribute("pageSize").build();
  public static final PCFXmlAttributeDeclaration<String> PANEL_INNER_SPACING = stringAttribute("panelInnerSpacing").build();
  public static final PCFXmlAttributeDeclaration<String> PANEL_OUTER_SPACING = stringAttribute("panelOuterSpacing").build();
  public static final PCFXmlAttributeDeclaration<String> TITLE = expressionAttribute("title", STRING).build();
}
