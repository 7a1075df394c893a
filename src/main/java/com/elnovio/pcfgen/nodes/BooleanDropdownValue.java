/*
 * Boolean value widget that only forwards to the BooleanValue constructors, with or without an
 * implicit parent.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class BooleanDropdownValue extends BooleanValue {
  public BooleanDropdownValue() {
  }

  public BooleanDropdownValue( PCFNode implicitParent ) {
    super(implicitParent);
  }
}
