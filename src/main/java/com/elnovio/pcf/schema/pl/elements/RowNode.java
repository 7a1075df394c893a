/*
 * Schema of a table row: highlight and archived-style expressions, three static style flags and a
 * shared id declaration.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class RowNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> HIGHLIGHTED = expressionAttribute("highlighted", BOOLEAN).build();
  /**
   * The id declaration is shared with WidgetBaseRequireIDNode as one instance.
   */
  public static final PCFXmlAttributeDeclaration<String> ID = WidgetBaseRequireIDNode.ID;
  public static final PCFXmlAttributeDeclaration<Boolean> RENDER_AS_SMART_HEADER = booleanAttribute("renderAsSmartHeader").build();
  /**
   * An expression, so it can vary per row; useSubHeaderStyle and useTitleStyle are fixed booleans.
   */
  public static final PCFXmlAttributeDeclaration<String> USE_ARCHIVED_STYLE = expressionAttribute("useArchivedStyle", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<Boolean> USE_SUB_HEADER_STYLE = booleanAttribute("useSubHeaderStyle").build();
  public static final PCFXmlAttributeDeclaration<Boolean> USE_TITLE_STYLE = booleanAttribute("useTitleStyle").build();
}
