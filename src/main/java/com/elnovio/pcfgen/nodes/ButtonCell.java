/*
 * Cell whose value widget is always a new ButtonValue.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class ButtonCell extends Cell {
  @Override
  protected ValueWidget createValueWidget( IPCFNodeMap pcfNodeMap ) {
    return new ButtonValue();
  }
}
