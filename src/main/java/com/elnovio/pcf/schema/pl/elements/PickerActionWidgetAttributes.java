/*
 * Shared onPick statement for picker widgets, with the special symbol PickedValue available inside
 * it.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface PickerActionWidgetAttributes {
  /**
   * PickedValueSymbolProvider types PickedValue from the element's pickLocation, and falls back to
   * OBJECT when that is not a simple push.
   */
  PCFXmlAttributeDeclaration<String> ON_PICK = statementAttribute("onPick").withSpecialSymbol(new PickedValueSymbolProvider()).build();
}
