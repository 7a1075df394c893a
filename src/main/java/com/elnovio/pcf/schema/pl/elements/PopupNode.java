/*
 * Schema of a top-level popup element; its only own attribute reuses the shared returnType
 * declaration from CommonAttributes.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.CommonAttributes;
import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class PopupNode extends PCFXmlElementSchema implements AbstractTopElementNode {
  public static final PCFXmlAttributeDeclaration<String> RETURN_TYPE = CommonAttributes.RETURN_TYPE;
}
