/*
 * Cell typed as java.lang.Boolean at construction, whose value widget is a new BooleanRadioValue.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class BooleanRadioCell extends Cell {
  public BooleanRadioCell() {
    setValueType( "java.lang.Boolean" );
  }

  @Override
  protected ValueWidget createValueWidget( IPCFNodeMap pcfNodeMap ) {
    return new BooleanRadioValue();
  }
}
