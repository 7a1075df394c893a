/*
 * Declares a tree view's attributes: a type reference and a name for its elements, STRING and
 * BOOLEAN expressions for the element label and clickability, the statement attribute
 * onClickElement, a preserve-expansion flag, and OBJECT-typed value and selection expressions.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class TreeViewNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> CAN_CLICK_ELEMENT = expressionAttribute("canClickElement", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<String> ELEMENT_LABEL = expressionAttribute("elementLabel", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> ELEMENT_NAME = stringAttribute("elementName").build();
  /**
   * Names a type through typeRefAttribute, while VALUE and SELECT_ELEMENT_ON_ENTER use the fixed
   * OBJECT type; no typeOf link ties them to this attribute.
   */
  public static final PCFXmlAttributeDeclaration<String> ELEMENT_TYPE = typeRefAttribute("elementType").build();
  public static final PCFXmlAttributeDeclaration<String> ON_CLICK_ELEMENT = statementAttribute("onClickElement").build();
  public static final PCFXmlAttributeDeclaration<Boolean> PRESERVE_EXPANSION_STATE_ON_REFRESH = booleanAttribute("preserveExpansionStateOnRefresh").build();
  public static final PCFXmlAttributeDeclaration<String> SELECT_ELEMENT_ON_ENTER = expressionAttribute("selectElementOnEnter", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> VALUE = expressionAttribute("value", OBJECT).build();
}
