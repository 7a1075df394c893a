/*
 * Section for performance indicators that reports itself testable and can be built standalone or
 * under an implicit parent.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class PerformanceIndicatorRow extends Section {

  public PerformanceIndicatorRow() {
  }

  public PerformanceIndicatorRow(PCFNode implicitParent) {
    super(implicitParent);
  }

  @Override
  public boolean isTestable() {
    return true;
  }
}
