/*
 * Cell whose value widget is always a new MonetaryAmountValue.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class MonetaryAmountCell extends Cell {

  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    return new MonetaryAmountValue();
  }
}
