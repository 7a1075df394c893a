/*
 * Re-exposes the three add attributes under AddButtonNode's own name; each constant is the very
 * same declaration object, so comparisons by identity still match.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class AddButtonNode extends AddActionTypeNode {
  public static final PCFXmlAttributeDeclaration<String> CONVERSION_EXPRESSION = AddActionTypeNode.CONVERSION_EXPRESSION;
  public static final PCFXmlAttributeDeclaration<String> PICK_LOCATION = AddActionTypeNode.PICK_LOCATION;
  public static final PCFXmlAttributeDeclaration<String> TO_CREATE_AND_ADD = AddActionTypeNode.TO_CREATE_AND_ADD;
}
