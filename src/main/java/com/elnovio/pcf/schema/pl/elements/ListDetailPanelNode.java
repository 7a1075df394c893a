/*
 * Declares a list-detail panel's selection settings: the selection's name, its type given as a
 * type reference, an OBJECT-typed selectionOnEnter expression, plus a lockWhileEditing flag.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class ListDetailPanelNode extends PCFXmlElementSchema implements AbstractTopElementNode {
  public static final PCFXmlAttributeDeclaration<Boolean> LOCK_WHILE_EDITING = booleanAttribute("lockWhileEditing").build();
  public static final PCFXmlAttributeDeclaration<String> SELECTION_NAME = stringAttribute("selectionName").build();
  public static final PCFXmlAttributeDeclaration<String> SELECTION_ON_ENTER = expressionAttribute("selectionOnEnter", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> SELECTION_TYPE = typeRefAttribute("selectionType").build();
}
