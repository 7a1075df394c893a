/*
 * A toolbar button that records its default button type as an attribute.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.pl.elements.DefaultButtonType;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class WizardButton extends ToolbarButton {
  public static final XmlAttributeDeclaration<DefaultButtonType> TYPE = PCFXmlElementSchema.enumAttribute("$$type", DefaultButtonType.class).build();

  public WizardButton() {}

  public WizardButton(PCFNode implicitParent) {
    super(implicitParent);
  }

  /**
   * Stores the enum constant's name as text. A null type throws a NullPointerException.
   */
  public void setType(DefaultButtonType type) {
    setAttribute(TYPE, type.toString());
  }
}
