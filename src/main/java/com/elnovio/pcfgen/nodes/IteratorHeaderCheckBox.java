/*
 * Header-row check box node that only forwards its implicit parent upward.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class IteratorHeaderCheckBox extends IteratorCheckBoxBase {
  public IteratorHeaderCheckBox(PCFNode implicitParent) {
    super(implicitParent);
  }
}
