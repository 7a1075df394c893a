/*
 * A cell whose value widget is a new ImageAction with no implicit parent.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class ImageActionCell extends Cell {
    @Override
    protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
      return new ImageAction();
    }
  }
