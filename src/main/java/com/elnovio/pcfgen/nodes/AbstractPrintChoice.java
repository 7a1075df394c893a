package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.cc.elements.PrintGroupNode;

/**
 * Base class for print choices. See individual subclasses for details.
 */
public abstract class AbstractPrintChoice extends Widget {
  /**
   * Null when the print group label attribute is not set.
   */
  public String getLabel() {
    return getAttribute(PrintGroupNode.LABEL);
  }
}
