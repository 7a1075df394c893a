/*
 * Adds one flag, forceRefreshDespiteChangedEntries, to the attributes declared for
 * AbstractIteratorNode.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class InputIteratorNode extends AbstractIteratorNode {
  public static final PCFXmlAttributeDeclaration<Boolean> FORCE_REFRESH_DESPITE_CHANGED_ENTRIES = booleanAttribute("forceRefreshDespiteChangedEntries").build();
}
