/*
 * Cell whose value widget is always a new EmptyCellValue, whatever the node map holds.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class EmptyCell extends Cell {
  @Override
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    return new EmptyCellValue();
  }
}
