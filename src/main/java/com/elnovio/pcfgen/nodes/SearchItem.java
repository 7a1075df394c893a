/*
 * Search item widget that expands into a value child and a button child during implicit-widget
 * creation, each taking its id and input mask from this item.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.SearchItemNode;
import com.elnovio.pcfgen.IPCFNodeMap;

public class SearchItem extends Widget
{

  @Override
  protected void doCreateImplicitWidgets( IPCFNodeMap nodeMap )
  {
    super.doCreateImplicitWidgets( nodeMap );
    addChild( new SearchItemValue( this ) );
    addChild( new SearchItemButton( this ) );
    // The suffix is added after the children are built, so they keep the bare id: item "find"
    // gives value "find", button "find_Button" and widget "find_widget".
    setId( getId() + "_widget" );
  }

  public String getInputMask()
  {
    return getAttribute( SearchItemNode.INPUT_MASK );
  }
}
