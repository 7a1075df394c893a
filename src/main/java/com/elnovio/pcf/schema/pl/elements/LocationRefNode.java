/*
 * Declares a location reference element: the target location as a location reference, a STRING
 * label expression, a shortcut string and a hideIfDisabled flag.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class LocationRefNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<Boolean> HIDE_IF_DISABLED = booleanAttribute("hideIfDisabled").build();
  public static final PCFXmlAttributeDeclaration<String> LABEL = expressionAttribute("label", STRING).build();
  /**
   * Built with locationRefAttribute, the same builder PageNode uses for parent.
   */
  public static final PCFXmlAttributeDeclaration<String> LOCATION = locationRefAttribute("location").build();
  public static final PCFXmlAttributeDeclaration<String> SHORTCUT = stringAttribute("shortcut").build();
}
