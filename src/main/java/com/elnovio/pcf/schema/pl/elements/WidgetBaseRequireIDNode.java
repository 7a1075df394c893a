/*
 * Abstract widget base that adds an id string attribute; WizardStepNode reuses this ID
 * declaration.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public abstract class WidgetBaseRequireIDNode extends WidgetBaseNode {
  public static final PCFXmlAttributeDeclaration<String> ID = stringAttribute("id").build();
}
