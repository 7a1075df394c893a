/*
 * Declares the attributes of a top-level chart panel: the chart type, legend placement and width,
 * series toggling, padding, spacing and a label, plus width and height sizing. The sizing
 * constants are not new declarations. They are the same objects as those in IWidthSizingAttributes
 * and IHeightSizingAttributes, re-exposed on this class, so ChartPanelNode.WIDTH and
 * IWidthSizingAttributes.WIDTH are one and the same object.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class ChartPanelNode extends PCFXmlElementSchema implements IWidthSizingAttributes, IHeightSizingAttributes, AbstractTopElementNode {
  public static final PCFXmlAttributeDeclaration<Boolean> ALLOW_SERIES_TOGGLING = booleanAttribute("allowSeriesToggling").build();
  public static final PCFXmlAttributeDeclaration<Boolean> DISPLAY_LEGEND = booleanAttribute("displayLegend").build();
  /**
   * Besides the fixed string sizes, height and width can also be given as expressions that must
   * yield INTEGER.
   */
  public static final PCFXmlAttributeDeclaration<String> EXPRESSION_HEIGHT = expressionAttribute("expressionHeight", INTEGER).build();
  public static final PCFXmlAttributeDeclaration<String> EXPRESSION_WIDTH = expressionAttribute("expressionWidth", INTEGER).build();
  public static final PCFXmlAttributeDeclaration<String> HEIGHT = IHeightSizingAttributes.HEIGHT;
  public static final PCFXmlAttributeDeclaration<Integer> INSET_PADDING = integerAttribute("insetPadding").build();
  /**
   * LABEL is built here rather than taken from another schema, so it is a distinct declaration
   * object even though other schemas use the same attribute name.
   */
  public static final PCFXmlAttributeDeclaration<String> LABEL = expressionAttribute("label", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> LEGEND_POSITION = stringAttribute("legendPosition").build();
  public static final PCFXmlAttributeDeclaration<Integer> LEGEND_WIDTH = integerAttribute("legendWidth").build();
  public static final PCFXmlAttributeDeclaration<String> MAX_HEIGHT = IHeightSizingAttributes.MAX_HEIGHT;
  public static final PCFXmlAttributeDeclaration<String> MAX_WIDTH = IWidthSizingAttributes.MAX_WIDTH;
  public static final PCFXmlAttributeDeclaration<String> MIN_HEIGHT = IHeightSizingAttributes.MIN_HEIGHT;
  public static final PCFXmlAttributeDeclaration<String> MIN_WIDTH = IWidthSizingAttributes.MIN_WIDTH;
  public static final PCFXmlAttributeDeclaration<String> PANEL_INNER_SPACING = stringAttribute("panelInnerSpacing").build();
  public static final PCFXmlAttributeDeclaration<String> PANEL_OUTER_SPACING = stringAttribute("panelOuterSpacing").build();
  /**
   * TYPE is limited to the eleven ChartType constants, from Area to XYLine.
   */
  public static final PCFXmlAttributeDeclaration<ChartType> TYPE = enumAttribute("type", ChartType.class).build();
  public static final PCFXmlAttributeDeclaration<String> WIDTH = IWidthSizingAttributes.WIDTH;
}
