/*
 * Declares the attributes of a performance indicator: an action, three String expressions (color,
 * label and value), a label width string, a percentage flag and a value type reference.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class PerformanceIndicatorNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> ACTION = actionAttribute("action").build();
  public static final PCFXmlAttributeDeclaration<String> COLOR = expressionAttribute("color", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> LABEL = expressionAttribute("label", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> MAX_LABEL_WIDTH = stringAttribute("maxLabelWidth").build();
  public static final PCFXmlAttributeDeclaration<Boolean> PERCENTAGE_FORMAT = booleanAttribute("percentageFormat").build();
  /**
   * The expected type here is not fixed: typeOf ties it to the type named in the valueType
   * attribute, so a change to valueType changes what this expression must produce.
   */
  public static final PCFXmlAttributeDeclaration<String> VALUE = expressionAttribute("value", typeOf("valueType")).build();
  public static final PCFXmlAttributeDeclaration<String> VALUE_TYPE = typeRefAttribute("valueType").build();
}
