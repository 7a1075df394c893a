/*
 * Input that can be built standalone or under an implicit parent; its value widget is a
 * TypeKeyValue parented to this input.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

public class TypeKeyInput extends Input {

  public TypeKeyInput() {

  }

  public TypeKeyInput(PCFNode implicitParent) {
    super(implicitParent);
  }

  @Override
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    return new TypeKeyValue(this);
  }
}
