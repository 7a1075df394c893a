/*
 * Declares a single filter option: an OBJECT-typed filter expression, a STRING label, a BOOLEAN
 * visibility expression and a literal selectOnEnter flag.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class ToolbarFilterOptionNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> FILTER = expressionAttribute("filter", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> LABEL = expressionAttribute("label", STRING).build();
  /**
   * A booleanAttribute, not an expression attribute like the other three.
   */
  public static final PCFXmlAttributeDeclaration<Boolean> SELECT_ON_ENTER = booleanAttribute("selectOnEnter").build();
  public static final PCFXmlAttributeDeclaration<String> VISIBLE = expressionAttribute("visible", BOOLEAN).build();
}
