/*
 * Shares file-value attributes between file cells and file inputs: button text, a multiple flag, a
 * flag for whether the value is displayed, and widget references used as drop zones.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface FileValueAttributes {
  PCFXmlAttributeDeclaration<String> BUTTON_TEXT = expressionAttribute("buttonText", STRING).build();
  PCFXmlAttributeDeclaration<String> DROPZONE_WIDGETS = widgetRefsAttribute("dropzoneWidgets").build();
  PCFXmlAttributeDeclaration<Boolean> MULTIPLE = booleanAttribute("multiple").build();
  PCFXmlAttributeDeclaration<Boolean> VALUE_DISPLAYED = booleanAttribute("valueDisplayed").build();
}
