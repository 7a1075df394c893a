/*
 * Input whose value widget is always a new MonetaryAmountValue.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class MonetaryAmountInput extends Input {
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    return new MonetaryAmountValue();
  }
}
