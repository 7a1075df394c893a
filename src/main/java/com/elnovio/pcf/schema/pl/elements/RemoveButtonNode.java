/*
 * Remove button schema; its only own attribute is the hide-if-read-only flag.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class RemoveButtonNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<Boolean> HIDE_IF_READ_ONLY = booleanAttribute("hideIfReadOnly").build();
}
