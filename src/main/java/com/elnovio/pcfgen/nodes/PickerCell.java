/*
 * Cell whose value widget is always a new BasePickerValue.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class PickerCell extends Cell {

  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    return new BasePickerValue();
  }

}
