/*
 * Verbatim-based label node whose only addition is a bold flag.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.LabelNode;
import com.elnovio.pcfgen.PCFNode;

public class Label extends Verbatim {
  public Label() {
  }

  public Label(PCFNode implicitParent) {
    super(implicitParent);
  }

  public void setBoldLabel(boolean boldLabel) {
    // String concatenation stores the flag as the text "true" or "false".
    setAttribute(LabelNode.BOLD_LABEL, "" + boldLabel);
  }
}
