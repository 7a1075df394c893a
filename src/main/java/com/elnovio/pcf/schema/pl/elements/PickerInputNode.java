/*
 * Picker input schema adding clear and free-input flags and the action that opens the picker.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class PickerInputNode extends ValueInputTypeNode {
  public static final PCFXmlAttributeDeclaration<Boolean> CLEAR_ENABLED = booleanAttribute("clearEnabled").build();
  public static final PCFXmlAttributeDeclaration<Boolean> FREE_INPUT_ENABLED = booleanAttribute("freeInputEnabled").build();
  /**
   * When this holds a simple call such as SomePopup.push(x), PickedValueSymbolProvider takes
   * SomePopup as the popup whose return type gives PickedValue its type.
   */
  public static final PCFXmlAttributeDeclaration<String> PICK_LOCATION = actionAttribute("pickLocation").build();
}
