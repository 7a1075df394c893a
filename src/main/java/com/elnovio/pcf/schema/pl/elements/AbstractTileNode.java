/*
 * Base of tile elements, which require an id and can be the top element of a PCF file; declares a
 * String title and the label, visibility and action of a view-more link.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public abstract class AbstractTileNode extends WidgetBaseRequireIDNode implements AbstractTopElementNode {
  public static final PCFXmlAttributeDeclaration<String> TITLE = expressionAttribute("title", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> VIEW_MORE = actionAttribute("viewMore").build();
  public static final PCFXmlAttributeDeclaration<String> VIEW_MORE_LABEL = expressionAttribute("viewMoreLabel", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> VIEW_MORE_VISIBLE = expressionAttribute("viewMoreVisible", BOOLEAN).build();
}
