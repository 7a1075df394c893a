/*
 * Declares a media uploader's title expression, spacing strings, an information input flag and its
 * value expression.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class MediaUploaderNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<Boolean> HAS_INFORMATION_INPUT = booleanAttribute("hasInformationInput").build();
  public static final PCFXmlAttributeDeclaration<String> PANEL_INNER_SPACING = stringAttribute("panelInnerSpacing").build();
  public static final PCFXmlAttributeDeclaration<String> PANEL_OUTER_SPACING = stringAttribute("panelOuterSpacing").build();
  public static final PCFXmlAttributeDeclaration<String> TITLE = expressionAttribute("title", STRING).build();
  /**
   * The expected type is given as a literal generic collection type name rather than one of the
   * schema's constants such as OBJECT or STRING.
   */
  public static final PCFXmlAttributeDeclaration<String> VALUE = expressionAttribute("value", "java.util.Collection<gw.api.web.WebFile>").build();
}
