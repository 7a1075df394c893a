/*
 * Chart tile that adds no tile-specific widgets and, after the parent's implicit widget step,
 * records whether it has a TileInputColumn child in the internal $$isChartWithInputs attribute,
 * stored as the string "true" or "false".
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class ChartTile extends AbstractTile {

  /**
   * Attribute telling whether the chart tile contains TileInputColumn children.
   */
  public final static XmlAttributeDeclaration<Boolean> IS_CHART_WITH_INPUTS =
          PCFXmlElementSchema.booleanAttribute( "$$isChartWithInputs" ).build();

  @Override
  protected void createTileSpecificWidgets() {
  }

  @Override
  protected void doCreateImplicitWidgets( IPCFNodeMap nodeMap ) {
    super.doCreateImplicitWidgets( nodeMap );
    setAttribute(IS_CHART_WITH_INPUTS, containsInputColumn().toString());
  }

  public Boolean containsInputColumn() {
    return hasChild(TileInputColumn.class);
  }


}
