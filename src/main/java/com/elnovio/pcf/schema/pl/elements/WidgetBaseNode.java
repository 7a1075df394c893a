/*
 * Abstract base declaring attributes common to widgets. ValueCellTypeNode reuses its
 * hideIfEditable declaration, and ValueInputTypeNode reuses both hide flags, as the same objects.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public abstract class WidgetBaseNode extends PCFXmlElementSchema {
  /**
   * A STRING expression, while CLASS_LIST below is a literal string.
   */
  public static final PCFXmlAttributeDeclaration<String> ARIA_INFO = expressionAttribute("ariaInfo", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> CLASS_LIST = stringAttribute("classList").build();
  public static final PCFXmlAttributeDeclaration<Boolean> HIDE_IF_EDITABLE = booleanAttribute("hideIfEditable").build();
  public static final PCFXmlAttributeDeclaration<Boolean> HIDE_IF_READ_ONLY = booleanAttribute("hideIfReadOnly").build();
}
