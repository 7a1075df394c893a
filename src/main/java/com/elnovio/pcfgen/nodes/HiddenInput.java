/*
 * An input whose value widget is a new HiddenValue with this input as its parent.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class HiddenInput extends Input {

  @Override
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    return new HiddenValue(this);
  }
}
