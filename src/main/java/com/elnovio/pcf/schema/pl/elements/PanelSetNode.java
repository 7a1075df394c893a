/*
 * Schema for a top-level panel set, marked as such by AbstractTopElementNode, whose only
 * attributes are inner and outer panel spacing strings.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class PanelSetNode extends PCFXmlElementSchema implements AbstractTopElementNode {
  public static final PCFXmlAttributeDeclaration<String> PANEL_INNER_SPACING = stringAttribute("panelInnerSpacing").build();
  public static final PCFXmlAttributeDeclaration<String> PANEL_OUTER_SPACING = stringAttribute("panelOuterSpacing").build();
}
