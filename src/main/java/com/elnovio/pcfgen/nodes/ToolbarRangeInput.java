/*
 * Range input for toolbars whose ExpressionRangeValue widget is set editable, on both input and
 * value, once implicit widgets exist. The value is also marked always editable unless the input
 * hides when read-only.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class ToolbarRangeInput extends Input
{
  @Override
  public void doCreateImplicitWidgets( IPCFNodeMap nodeMap )
  {
    super.doCreateImplicitWidgets( nodeMap );

    setEditable( "true" );
    getValueWidget().setEditable( "true" );

    // The value stays editable unless it is hidden when read-only.

    if( !isHideIfReadOnly() )
    {
      getValueWidget().setAlwaysEditable( true );
    }

  }

  @Override
  protected ValueWidget createValueWidget( IPCFNodeMap nodeMap )
  {
    return new ExpressionRangeValue( this );
  }
}
