/*
 * Cell that renders its value through a new ProgressValue.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class ProgressCell extends Cell
{
  @Override
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    return new ProgressValue();
  }
}
