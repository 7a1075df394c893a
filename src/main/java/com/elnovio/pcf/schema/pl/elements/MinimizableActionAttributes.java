/*
 * Holds one shared declaration, minimizedLabel, a STRING-typed expression for elements that
 * implement this interface.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface MinimizableActionAttributes {
  PCFXmlAttributeDeclaration<String> MINIMIZED_LABEL = expressionAttribute("minimizedLabel", STRING).build();
}
