/*
 * Schema of a require element, a plain name paired with a type reference.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class RequireNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> NAME = stringAttribute("name").build();
  public static final PCFXmlAttributeDeclaration<String> TYPE = typeRefAttribute("type").build();
}
