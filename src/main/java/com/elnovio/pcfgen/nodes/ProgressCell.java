package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class ProgressCell extends Cell
{
  @Override
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    ProgressValue value = new ProgressValue();
    return value;
  }
}
