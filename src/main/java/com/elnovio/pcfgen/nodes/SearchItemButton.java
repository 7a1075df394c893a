/*
 * Image button child of a search item, with the item's id plus "_Button" and a server-side action.
 */
package com.elnovio.pcfgen.nodes;

public class SearchItemButton extends ImageButton
{
  public SearchItemButton( SearchItem searchItem )
  {
    super( searchItem );
    setId( searchItem.getId() + "_Button" );
    markImplicitId();
    setServerSideAction();
  }
}
