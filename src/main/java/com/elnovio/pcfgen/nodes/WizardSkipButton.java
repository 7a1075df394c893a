/*
 * A wizard skip button that records its destination, its parent step id and a Boolean visibility
 * expression as attributes.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.pl.elements.SkipButtonNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class WizardSkipButton extends ToolbarButton {
  public static final XmlAttributeDeclaration<String> PARENT_STEP_ID = PCFXmlElementSchema.stringAttribute("$$parentStepId").build();
  /**
   * Declared as an expression attribute whose expected type is Boolean.
   */
  public static final XmlAttributeDeclaration<String> ELEMENT_VISIBLE = PCFXmlElementSchema.expressionAttribute("$$elementVisible", Boolean.class.getName()).build();

  public WizardSkipButton() {}

  public WizardSkipButton(PCFNode implicitParent) {
    super(implicitParent);
  }

  public void setDestination(String destination) {
    setAttribute(SkipButtonNode.DESTINATION, destination);
  }

  public void setParentStepId(String id) {
    setAttribute(PARENT_STEP_ID, id);
  }

  /**
   * Records the source as the skip button's visible attribute, so the value is reported under
   * visible rather than under the internal attribute name.
   */
  public void setElementVisible(String visible) {
    setAttribute(ELEMENT_VISIBLE, visible);
    setSourceAttributeName(ELEMENT_VISIBLE, SkipButtonNode.VISIBLE);
  }
}
