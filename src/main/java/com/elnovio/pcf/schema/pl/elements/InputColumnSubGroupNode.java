/*
 * Declares, as public static declarations built once when the class initializes, the attributes of
 * an input column sub-group: label and visible as STRING and BOOLEAN expressions, two spacing
 * strings and a flag for the standard input label style.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class InputColumnSubGroupNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> LABEL = expressionAttribute("label", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> PANEL_INNER_SPACING = stringAttribute("panelInnerSpacing").build();
  public static final PCFXmlAttributeDeclaration<String> PANEL_OUTER_SPACING = stringAttribute("panelOuterSpacing").build();
  public static final PCFXmlAttributeDeclaration<Boolean> USE_STANDARD_INPUT_LABEL_STYLE = booleanAttribute("useStandardInputLabelStyle").build();
  public static final PCFXmlAttributeDeclaration<String> VISIBLE = expressionAttribute("visible", BOOLEAN).build();
}
