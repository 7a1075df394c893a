/*
 * Input that keeps the inherited value widget but gives it the fixed id copyHack and a String
 * argument type.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class PolicyDescriptionInput extends ValueWrapper
{
  @Override
  protected ValueWidget createValueWidget( IPCFNodeMap nodeMap )
  {
    ValueWidget widget = super.createValueWidget( nodeMap );
    widget.setId( "copyHack" );
    widget.setArgType( "String" );
    return widget;
  }
}
