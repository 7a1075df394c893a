/*
 * Schema of a referenced iterator: the exposed flags, the value type and the widget it points to.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class ReferencedIteratorNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> FLAGS = exposedFlagsAttribute("flags").build();
  public static final PCFXmlAttributeDeclaration<String> VALUE_TYPE = typeRefAttribute("valueType").build();
  public static final PCFXmlAttributeDeclaration<String> WIDGET = widgetRefAttribute("widget").build();
}
