/*
 * A value widget that adds no behavior and can be made with or without an implicit parent.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class HiddenValue extends ValueWidget {
    public HiddenValue() {
    }

    public HiddenValue(PCFNode implicitParent) {
      super(implicitParent);
    }
  }
