/*
 * A widget that counts as testable whenever it has an id, and whose smoke test uses the
 * value-widget base type.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.VerbatimNode;
import com.elnovio.pcfgen.PCFNode;

public class Verbatim extends Widget {
  public Verbatim() {
  }

  public Verbatim(PCFNode implicitParent) {
    super(implicitParent);
  }

  @Override
  public boolean isTestable() {
    // An id alone is enough to make it testable, even when the base rule says no.
    return super.isTestable() || hasId();
  }

  @Override
  public String getSmokeTestSuperClass() {
    return ValueWidget.SMOKETEST_VALUE_BASE_TYPE;
  }

  public void setLabel(String label) {
    setAttributeWithNoSource(VerbatimNode.LABEL, label);
  }
}
