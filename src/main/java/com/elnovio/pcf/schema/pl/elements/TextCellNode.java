/*
 * Text cell schema; numEntries defaults to 1 when absent.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class TextCellNode extends ValueCellTypeNode implements TextWidgetAttributes {
  public static final PCFXmlAttributeDeclaration<Integer> NUM_ENTRIES = integerAttribute("numEntries").withDefault("1").build();
}
