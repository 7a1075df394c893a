/*
 * Declares a job wizard step's onChange statement, which declares no return types, and its plain
 * validateOnFirstEnter flag.
 */
package com.elnovio.pcf.schema.pc.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class JobWizardStepNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> ON_CHANGE = statementAttribute("onChange").build();
  public static final PCFXmlAttributeDeclaration<Boolean> VALIDATE_ON_FIRST_ENTER = booleanAttribute("validateOnFirstEnter").build();
}
