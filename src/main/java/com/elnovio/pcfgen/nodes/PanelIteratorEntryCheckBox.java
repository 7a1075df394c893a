/*
 * Checkbox created by PanelIteratorEntry, with the entry as its implicit parent.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class PanelIteratorEntryCheckBox extends IteratorCheckBoxBase {
  public PanelIteratorEntryCheckBox(PCFNode implicitParent) {
    super(implicitParent);
  }
}
