/*
 * Menu item for tile actions that reads its label, action, visibility and availability from the
 * tile action attributes. The availability attribute has no inherited counterpart.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.TileActionNode;
import com.elnovio.pcfgen.PCFNode;

public class TileAction extends MenuItem
{
  public TileAction()
  {
  }

  public TileAction( PCFNode implicitParent )
  {
    super( implicitParent );
  }

  @Override
  public String getLabel()
  {
    return getAttribute( TileActionNode.LABEL );
  }

  @Override
  public String getAction()
  {
    return getAttribute( TileActionNode.ACTION );
  }

  @Override
  public String getVisible()
  {
    return getAttribute( TileActionNode.VISIBLE );
  }

  public String getAvailable()
  {
    return getAttribute( TileActionNode.AVAILABLE );
  }
}
