/*
 * A button with the icon helper methods that can be flagged as a picker button.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class ImageButton extends Button implements IIconHelper {
  /**
   * A boolean attribute set only by setIsPickerButton, which writes the string true.
   */
  public static final XmlAttributeDeclaration<Boolean> $$IS_PICKER_BUTTON = PCFXmlElementSchema.booleanAttribute("isPickerButton").build();

  public ImageButton(PCFNode implicitParent) {
    super(implicitParent);
  }

  public void setIsPickerButton() {
    setAttribute($$IS_PICKER_BUTTON, "true");
  }
}
