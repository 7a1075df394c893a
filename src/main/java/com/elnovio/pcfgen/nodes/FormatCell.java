package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class FormatCell extends Cell {

  @Override
  public boolean allowsRenderId() {
    // assume that FormatCell always supports renderId
    return true;
  }

  @Override
  protected String getWrapperIdSuffix() {
    // no suffix is added to the wrapper id
    return "";
  }

  @Override
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    // Returns null, so a format cell gets no value widget of its own.
    return null;
  }
}
