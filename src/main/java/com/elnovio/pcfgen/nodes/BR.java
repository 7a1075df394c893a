/*
 * A line-break widget that never renders an id, because allowsRenderId returns false.
 */
package com.elnovio.pcfgen.nodes;

public class BR extends Widget {
  @Override
  public boolean allowsRenderId() {
    return false;
  }
}
