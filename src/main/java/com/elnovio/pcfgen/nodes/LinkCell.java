/*
 * Cell variant that allows a render id, adds no wrapper id suffix, and returns null instead of a
 * value widget.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class LinkCell extends Cell {
  @Override
  public boolean allowsRenderId() {
    return true;
  }

  @Override
  protected String getWrapperIdSuffix() {
    return "";
  }

  @Override
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    return null;
  }
}
