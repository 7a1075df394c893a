/*
 * Mixin interface declaring a widgets attribute that holds several widget references.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface SpecifiesReferencedWidgets {
  PCFXmlAttributeDeclaration<String> WIDGETS = widgetRefsAttribute("widgets").build();
}
