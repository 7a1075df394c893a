/*
 * Adds check box settings and an integer pageSize to the attributes AbstractIteratorNode declares:
 * checkBoxVisible is a BOOLEAN expression, and hideCheckBoxesIfReadOnly is a plain flag.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class PanelIteratorNode extends AbstractIteratorNode {
  public static final PCFXmlAttributeDeclaration<String> CHECK_BOX_VISIBLE = expressionAttribute("checkBoxVisible", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<Boolean> HIDE_CHECK_BOXES_IF_READ_ONLY = booleanAttribute("hideCheckBoxesIfReadOnly").build();
  public static final PCFXmlAttributeDeclaration<Integer> PAGE_SIZE = integerAttribute("pageSize").build();
}
