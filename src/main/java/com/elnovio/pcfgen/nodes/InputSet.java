/*
 * A Section with pass-through constructors, which groups use to hold the widgets they move.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class InputSet extends Section {

    public InputSet() {
      super();
    }

    public InputSet(PCFNode implicitParent) {
      super(implicitParent);
    }
  }
