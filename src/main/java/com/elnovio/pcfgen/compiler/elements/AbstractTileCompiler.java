/*
 * Compiles dashboard tile nodes as sections that produce tile widgets and tile widget configs,
 * adding the tile title after the inherited section fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.AbstractTileNode;
import com.elnovio.pcfgen.nodes.AbstractTile;

public abstract class AbstractTileCompiler<T extends AbstractTile> extends SectionCompiler<T>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.dashboard.TileWidgetConfig";
  }
  
  
  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.dashboard.TileWidget";
  }


  @Override
  protected void addFields()
  {
    super.addFields();

    compile(AbstractTileNode.TITLE);
  }
}
