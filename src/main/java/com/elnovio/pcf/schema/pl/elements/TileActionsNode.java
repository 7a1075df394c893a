/*
 * Declares one STRING expression attribute for this element and marks the class with
 * AbstractTopElementNode alongside its PCFXmlElementSchema base.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class TileActionsNode extends PCFXmlElementSchema implements AbstractTopElementNode {
  public static final PCFXmlAttributeDeclaration<String> DROPDOWN_BUTTON_LABEL = expressionAttribute("dropdownButtonLabel", STRING).build();
}
