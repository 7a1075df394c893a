/*
 * Declares the attributes of a post-on-change element: the boolean flags deferUpdate and
 * disablePostOnEnter, and an onChange statement.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class PostOnChangeNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<Boolean> DEFER_UPDATE = booleanAttribute("deferUpdate").build();
  public static final PCFXmlAttributeDeclaration<Boolean> DISABLE_POST_ON_ENTER = booleanAttribute("disablePostOnEnter").build();
  /**
   * Declared as a statement, not an expression, so it carries no expected result type.
   */
  public static final PCFXmlAttributeDeclaration<String> ON_CHANGE = statementAttribute("onChange").build();
}
