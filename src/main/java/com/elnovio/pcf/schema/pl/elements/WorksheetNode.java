/*
 * Declares a top-level worksheet element with a closeOnLeaveScope flag and a STRING tab label
 * expression, and marks it with AbstractTopElementNode.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class WorksheetNode extends PCFXmlElementSchema implements AbstractTopElementNode {
  public static final PCFXmlAttributeDeclaration<Boolean> CLOSE_ON_LEAVE_SCOPE = booleanAttribute("closeOnLeaveScope").build();
  public static final PCFXmlAttributeDeclaration<String> TAB_LABEL = expressionAttribute("tabLabel", STRING).build();
}
