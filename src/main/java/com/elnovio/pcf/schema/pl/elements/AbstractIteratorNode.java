/*
 * Declares the elementName attribute shared by iterator elements, on top of the widget base that
 * requires an id.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public abstract class AbstractIteratorNode extends WidgetBaseRequireIDNode {
  public static final PCFXmlAttributeDeclaration<String> ELEMENT_NAME = stringAttribute("elementName").build();
}
