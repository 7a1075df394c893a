/*
 * Range value whose shouldGenerateType answer is always true, whatever its actions or children.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class TypeKeyValue extends RangeValue {

  public TypeKeyValue() {
  }

  public TypeKeyValue(PCFNode implicitParent) {
    super(implicitParent);
  }

  @Override
  public boolean shouldGenerateType() {
    return true;
  }
}
