/*
 * Cell typed as java.lang.String whose value widget is a TextValue with this cell as its implicit
 * parent.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class TextCell extends Cell
{
  public TextCell()
  {
    setValueType("java.lang.String");
  }

  @Override
  protected ValueWidget createValueWidget( IPCFNodeMap nodeMap )
  {
    return new TextValue( this );
  }
}
