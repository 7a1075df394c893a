/*
 * Holds one flag declaration, highlightChangedValues, for location elements implementing this
 * interface to share.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface LocationAttributes {
  PCFXmlAttributeDeclaration<Boolean> HIGHLIGHT_CHANGED_VALUES = booleanAttribute("highlightChangedValues").build();
}
