/*
 * Default accessors for the minimized label attribute.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.MinimizableActionAttributes;
import com.elnovio.pcfgen.IPCFNode;

public interface IMinimizableHelper extends IPCFNode {
  default void setMinimizedLabel(String minLabel) {
    setAttribute(MinimizableActionAttributes.MINIMIZED_LABEL, minLabel);
  }

  /**
   * Copies only the minimized label, reading it through the getter and writing it through the
   * setter.
   */
  default void assignMinimizableAttributes(IMinimizableHelper original) {
    setMinimizedLabel(original.getMinimizedLabel());
  }

  default String getMinimizedLabel() {
    return getAttribute(MinimizableActionAttributes.MINIMIZED_LABEL);
  }
}
