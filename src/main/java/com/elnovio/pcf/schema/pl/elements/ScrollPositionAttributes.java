/*
 * Mixin interface adding the boolean retainScrollPosition declaration to implementing schemas.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface ScrollPositionAttributes {
  PCFXmlAttributeDeclaration<Boolean> RETAIN_SCROLL_POSITION = booleanAttribute("retainScrollPosition").build();
}
