/*
 * A value wrapper that sets its alignment to left in both constructors and supplies _Input as its
 * wrapper id suffix.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ValueInputTypeNode;
import com.elnovio.pcfgen.PCFNode;

public class Input extends ValueWrapper {
  public static String ID_SUFFIX = "_Input";

  public Input() {
    init();
  }

  public Input(PCFNode implicitParent) {
    super(implicitParent);
    init();
  }

  private void init() {
    setAttribute(ValueInputTypeNode.ALIGN, "left");
  }

  @Override
  protected String getWrapperIdSuffix() {
    return ID_SUFFIX;
  }
}
