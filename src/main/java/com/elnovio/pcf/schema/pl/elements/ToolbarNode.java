/*
 * Declares one boolean attribute, allowTitlePlacement, for the toolbar element, with no default
 * set on its builder.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class ToolbarNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<Boolean> ALLOW_TITLE_PLACEMENT = booleanAttribute("allowTitlePlacement").build();
}
