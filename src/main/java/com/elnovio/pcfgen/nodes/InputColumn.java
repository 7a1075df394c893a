/*
 * A widget with only pass-through constructors; InputSection builds on it.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class InputColumn extends Widget {

    public InputColumn() {
      super();
    }

    public InputColumn(PCFNode implicitParent) {
      super(implicitParent);
    }


  }
