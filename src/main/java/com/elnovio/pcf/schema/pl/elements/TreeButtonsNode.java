/*
 * Declares expand and collapse controls for a tree. Each side has a STRING label expression, a
 * string shortcut and a BOOLEAN visibility expression, and the element also has a hideIfReadOnly
 * flag and an iterator reference.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class TreeButtonsNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> COLLAPSE_LABEL = expressionAttribute("collapseLabel", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> COLLAPSE_SHORTCUT = stringAttribute("collapseShortcut").build();
  public static final PCFXmlAttributeDeclaration<String> COLLAPSE_VISIBLE = expressionAttribute("collapseVisible", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<String> EXPAND_LABEL = expressionAttribute("expandLabel", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> EXPAND_SHORTCUT = stringAttribute("expandShortcut").build();
  public static final PCFXmlAttributeDeclaration<String> EXPAND_VISIBLE = expressionAttribute("expandVisible", BOOLEAN).build();
  /**
   * Built here, so it is a separate object from WidgetBaseNode.HIDE_IF_READ_ONLY even though both
   * use the name hideIfReadOnly.
   */
  public static final PCFXmlAttributeDeclaration<Boolean> HIDE_IF_READ_ONLY = booleanAttribute("hideIfReadOnly").build();
  public static final PCFXmlAttributeDeclaration<String> ITERATOR = iteratorRefAttribute("iterator").build();
}
