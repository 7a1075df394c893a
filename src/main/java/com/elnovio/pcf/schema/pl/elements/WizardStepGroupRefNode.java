/*
 * Reuses PanelRefNode.DEF as its only attribute, the same object that the other ref nodes share.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class WizardStepGroupRefNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> DEF = PanelRefNode.DEF;
}
