/*
 * Declares an alert bar's two Boolean expressions: whether dismissing is allowed and whether the
 * bar is dismissed.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class AlertBarNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> ALLOW_DISMISS = expressionAttribute("allowDismiss", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<String> DISMISSED = expressionAttribute("dismissed", BOOLEAN).build();
}
