/*
 * An input whose value widget is a CovTermDirectValue.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class CovTermDirectInput extends Input {
  @Override
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    return new CovTermDirectValue();
  }
}
