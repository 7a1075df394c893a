/*
 * Mixin interface adding the boolean stacked attribute.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface StackedAttributes {
  PCFXmlAttributeDeclaration<Boolean> STACKED = booleanAttribute("stacked").build();
}
