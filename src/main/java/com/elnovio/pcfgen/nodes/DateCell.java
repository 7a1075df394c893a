/*
 * A cell whose value widget is a date value.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class DateCell extends Cell {
  @Override
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    return new DateValue();
  }
}
