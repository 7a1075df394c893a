/*
 * Radio button cell schema; it adds only the radioButtonGroup name, kept as a plain string.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class RadioButtonCellNode extends ValueCellTypeNode {
  public static final PCFXmlAttributeDeclaration<String> RADIO_BUTTON_GROUP = stringAttribute("radioButtonGroup").build();
}
