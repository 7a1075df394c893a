/*
 * Input that wraps the checkbox which PanelIteratorEntry places first among its children.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class PanelIteratorEntryCheckBoxInput extends Input {
  public PanelIteratorEntryCheckBoxInput(PCFNode implicitParent) {
    super(implicitParent);
  }
}
