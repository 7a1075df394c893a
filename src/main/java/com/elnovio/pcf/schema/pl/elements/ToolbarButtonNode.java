/*
 * Declares four attributes of a toolbar button: string flags, a flatten switch, an iterator
 * reference and an integer count of entries per column.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class ToolbarButtonNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> FLAGS = stringAttribute("flags").build();
  public static final PCFXmlAttributeDeclaration<Boolean> FLATTEN = booleanAttribute("flatten").build();
  /**
   * Built with iteratorRefAttribute rather than stringAttribute, though the value type is still
   * String.
   */
  public static final PCFXmlAttributeDeclaration<String> ITERATOR = iteratorRefAttribute("iterator").build();
  public static final PCFXmlAttributeDeclaration<Integer> NUM_ENTRIES_PER_COLUMN = integerAttribute("numEntriesPerColumn").build();
}
