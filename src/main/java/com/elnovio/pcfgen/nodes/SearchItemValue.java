/*
 * Text value child of a search item that is always editable and visible, server-side, typed as
 * Object, and shares the item's id and input mask.
 */
package com.elnovio.pcfgen.nodes;

public class SearchItemValue extends TextValue
{
  public SearchItemValue( SearchItem searchItem )
  {
    super( searchItem );
    setServerSideValue();
    setValueType( Object.class.getName() );
    setAlwaysEditable( true );
    setId( searchItem.getId() );
    markImplicitId();
    setVisible( "true" );
    setInputMask( searchItem.getInputMask() );
  }
}
