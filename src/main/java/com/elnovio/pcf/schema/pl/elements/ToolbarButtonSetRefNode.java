/*
 * Declares the two references of a toolbar button set element: an iterator reference list built by
 * iteratorRefsAttribute and a shared section reference.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class ToolbarButtonSetRefNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> ITERATORS = iteratorRefsAttribute("iterators").build();
  public static final PCFXmlAttributeDeclaration<String> TOOLBAR_BUTTON_SET_ATTRIBUTE = sharedSectionRefAttribute("toolbarButtonSet").build();
}
