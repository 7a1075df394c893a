/*
 * Rewraps all of its children in an implicit InputColumn that takes this node's id and label
 * width. It then clears its own id, so the id lives only on the inner column, which is placed
 * first among the children.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.InputColumnNode;
import com.elnovio.pcf.schema.pl.elements.TileInputColumnNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

public class TileInputColumn extends Widget
{
  @Override
  protected void doCreateImplicitWidgets( IPCFNodeMap nodeMap )
  {
    super.doCreateImplicitWidgets( nodeMap );

    InputColumn inputColumn = new InputColumn( this );

    moveChildrenOfType( PCFNode.class, inputColumn );
    inputColumn.setId( getId() );
    inputColumn.setAttribute( InputColumnNode.LABEL_WIDTH, getAttribute( TileInputColumnNode.LABEL_WIDTH ) );

    setId( null );
    addChild( 0, inputColumn );
  }
}
