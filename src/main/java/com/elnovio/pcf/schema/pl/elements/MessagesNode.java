/*
 * Declares one flag, groupScope, for the messages element, read as a plain boolean rather than an
 * expression.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class MessagesNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<Boolean> GROUP_SCOPE = booleanAttribute("groupScope").build();
}
